/*
 * Shows the signed-in member's coupons in a pull-to-refresh list, loaded ten at a time from
 * CouponApi. onResume shows a login prompt when there is no token or the user is a guest;
 * otherwise it shows the list, and when the list is empty it starts onRefresh, which resets to
 * offset zero. Scrolling to the end asks for the next block while fewer than totalCount coupons
 * are held. Both paths go through requestCoupons, which the loading flag limits to one request at
 * a time. A full load replaces the list, and a load-more appends to it.
 */
package app.coupon;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.maxwon.mobile.module.common.api.ApiManager;
import com.maxwon.mobile.module.common.models.MaxResponse;
import com.maxwon.mobile.module.coupon.model.Coupon;

import coupon.adapter.MemberCouponAdapter;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import api.CouponApi;

import callback.OnLoadMoreListener;

import share.Navigator;
import share.ToastUtils;
import share.UserSession;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    /**
     * Read again on every onResume; requests use the value from the latest resume.
     */
    private String token;
    private List<Coupon> coupons;
    /**
     * Start index sent to the server: zero for a full load, the current list size for a load-more.
     */
    private int offset;
    private MemberCouponAdapter adapter;
    private RecyclerView couponList;
    private TextView emptyView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * True while a request is in flight. requestCoupons returns without calling the API while it
     * is set, and both callbacks clear it.
     */
    private boolean loading = false;
    private LinearLayoutManager layoutManager;
    private View loginView;
    /**
     * Set by a load-more and cleared only by onRefresh, so it stays true across later load-more
     * calls until the next full refresh.
     */
    private boolean loadingMore;
    /**
     * Server-reported total, updated on every non-null success response; it is zero until the
     * first one arrives.
     */
    private int totalCount;

    private void requestCoupons() {
        if (loading) return;
        loading = true;
        // The caller of a dropped call may flip loadingMore, so the response uses this request's.
        final boolean more = loadingMore;
        if (loadingMore) {
            offset = coupons.size();
        }
        CouponApi.getInstance().getMemberCoupons(token, offset, 10, new ApiManager.ApiCallback<MaxResponse<Coupon>>() {
            @Override
            public void onSuccess(MaxResponse<Coupon> couponResponse) {
                if (couponResponse != null) {
                    totalCount = couponResponse.getCount();
                }
                if (!more) {
                    // A full load clears the list only after the response arrives, so the old
                    // coupons stay on screen while the request runs.
                    coupons.clear();
                }
                if (couponResponse != null && couponResponse.getResults() != null && couponResponse.getResults().size() > 0) {
                    coupons.addAll(couponResponse.getResults());
                }
                if (coupons.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                refreshLayout.setRefreshing(false);
                loading = false;
                adapter.resetLoading();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable throwable) {
                loading = false;
                adapter.resetLoading();
                refreshLayout.setRefreshing(false);
                if (coupons.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastUtils.log("onFail " + throwable.getMessage());
                // The failure is always logged, but the error toast is shown only while the
                // fragment is visible to the user.
                if (isShownToUser()) {
                    ToastUtils.showToast(context, context.getString(StringRes.serverError));
                }
            }
        });
    }

    private void initAdapter() {
        couponList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        couponList.setLayoutManager(layoutManager);
        // The callbacks change this list in place and then call notifyDataSetChanged on the
        // adapter built from it.
        coupons = new ArrayList<>();
        adapter = new MemberCouponAdapter(coupons, couponList, getActivity());
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalCount 23 and 20 coupons held, one more request is sent at offset 20;
                // once 23 are held, nothing is sent.
                if (coupons.size() < totalCount) {
                    loadingMore = true;
                    refreshLayout.setRefreshing(true);
                    requestCoupons();
                }
            }
        });
        couponList.setAdapter(adapter);
    }

    private void initViews(View rootView) {
        couponList = rootView.findViewById(IdRes.recyclerView);
        emptyView = rootView.findViewById(IdRes.emptyView);
        refreshLayout = rootView.findViewById(IdRes.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(
                ColorRes.refreshFirstColor,
                ColorRes.refreshSecondColor,
                ColorRes.refreshThirdColor);
        refreshLayout.setOnRefreshListener(this);

        //Login view
        loginView = rootView.findViewById(IdRes.loginLayout);
        loginView.findViewById(IdRes.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.toLogin(context);
            }
        });

        initAdapter();
    }

    public static CouponListFragment newInstance() {
        Bundle args = new Bundle();
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        offset = 0;
        // Clearing pendingLoad stops onUserVisibilityChanged from starting another refresh on its
        // own.
        pendingLoad = false;
        requestCoupons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragmentCouponList, container, false);
        // The activity is kept for toasts, navigation to login and session lookups.
        context = getActivity();

        initViews(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        token = UserSession.getInstance().getToken(context);
        // A missing token or a guest session hides both the list and the empty view and shows only
        // the login prompt.
        if (TextUtils.isEmpty(token) || UserSession.getInstance().isGuest(context)) {
            emptyView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            loginView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Only an empty list triggers a reload on resume; a filled list is kept as it is.
            if (coupons.isEmpty()) {
                refreshLayout.setRefreshing(true);
                onRefresh();
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisible) {
        super.onUserVisibilityChanged(isVisible);
        // Reloads on becoming visible only when a load is still pending and nothing has been shown
        // yet.
        if (isVisible && pendingLoad && coupons.isEmpty()) {
            refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }
}
