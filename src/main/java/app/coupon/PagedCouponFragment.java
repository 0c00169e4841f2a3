/*
 * Shows the signed-in member's coupons page by page, ten per request, with pull-to-refresh and a
 * footer progress bar for later pages. onCreateView builds the views and starts loadFirstPage at
 * once. onResume shows a login prompt for a null token or a guest, and otherwise reloads through
 * onRefresh when the list is empty. onRefresh clears the list and the page counter before calling
 * loadFirstPage, and scrolling to the end calls loadNextPage. Both loaders share the page counter,
 * totalCount and the loading flag, so one request runs at a time and the offset is page * 10.
 */
package app.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.maxwon.mobile.module.common.api.ApiManager;
import com.maxwon.mobile.module.common.models.MaxResponse;
import com.maxwon.mobile.module.coupon.model.Coupon;

import coupon.adapter.StatusCouponAdapter;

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
 * 优惠券列表（分页加载）
 */
public class PagedCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private List<Coupon> coupons;
    /**
     * Number of pages appended so far. It is raised only when a response brings at least one
     * coupon, so an empty page is requested again next time.
     */
    private int page = 0;
    private StatusCouponAdapter adapter;
    private RecyclerView couponList;
    private TextView emptyView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Shared guard for loadFirstPage and loadNextPage; every success and failure callback clears
     * it.
     */
    private boolean loading = false;
    private LinearLayoutManager layoutManager;
    private View loginView;
    private String token;
    /**
     * Starts at 10 and is replaced by the server count on each successful response; loadNextPage
     * stops once page * 10 reaches it.
     */
    private int totalCount = 10;
    private ProgressBar loadMoreProgress;

    private void loadFirstPage() {
        token = UserSession.getInstance().getToken(context);
        // Without a token, the spinner stops and nothing is requested. The loading flag is left
        // untouched, so a later call can still run.
        if (token == null) {
            refreshLayout.setRefreshing(false);
            emptyView.setVisibility(View.GONE);
            return;
        }

        // A call made while another request is running returns here, leaving the running request
        // to fill the list and stop the spinner.
        if (loading) return;
        loading = true;
        CouponApi.getInstance().getStatusCoupons(token, page * 10, 10, new ApiManager.ApiCallback<MaxResponse<Coupon>>() {
            @Override
            public void onSuccess(MaxResponse<Coupon> couponResponse) {
                if (couponResponse != null) {
                    totalCount = couponResponse.getCount();
                }
                // This method only appends. onRefresh clears the list and resets page before
                // calling it, and the first call from initRecyclerView starts with a fresh empty
                // list.
                if (couponResponse != null &&
                        couponResponse.getResults() != null &&
                        !couponResponse.getResults().isEmpty()) {
                    coupons.addAll(couponResponse.getResults());
                    page++;
                }
                if (coupons.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
                loading = false;
                adapter.resetLoading();
            }

            @Override
            public void onFail(Throwable throwable) {
                loading = false;
                refreshLayout.setRefreshing(false);
                if (coupons.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The error toast appears only while the fragment is visible to the user; the
                // failure is logged either way.
                if (isShownToUser()) {
                    ToastUtils.showToast(context, context.getString(StringRes.serverError));
                }
                ToastUtils.log("onFail " + throwable.getMessage());
            }
        });
    }

    private void initRecyclerView() {
        couponList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        couponList.setLayoutManager(layoutManager);
        coupons = new ArrayList<>();
        adapter = new StatusCouponAdapter(coupons, couponList, getActivity());
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored until the first page has brought items.
                if (!coupons.isEmpty()) {
                    loadNextPage();
                }
            }
        });
        couponList.setAdapter(adapter);
        // The first load starts as soon as the views exist, before onResume runs.
        refreshLayout.setRefreshing(true);
        loadFirstPage();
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
        loadMoreProgress = rootView.findViewById(IdRes.progressBar);

        //Login view
        loginView = rootView.findViewById(IdRes.loginLayout);
        loginView.findViewById(IdRes.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.toLogin(context);
            }
        });
    }

    private void loadNextPage() {
        if (loading) return;
        // With totalCount 23, pages at offsets 0, 10 and 20 are loaded. At page 3, offset 30 is
        // not below 23, so no request is sent and only the adapter's loading state is reset.
        if (page * 10 >= totalCount) {
            adapter.resetLoading();
            return;
        }
        loading = true;
        // The footer bar is shown only for next pages and is hidden again in both callbacks.
        loadMoreProgress.setVisibility(View.VISIBLE);
        CouponApi.getInstance().getStatusCoupons(token, page * 10, 10, new ApiManager.ApiCallback<MaxResponse<Coupon>>() {
            @Override
            public void onSuccess(MaxResponse<Coupon> couponResponse) {
                loadMoreProgress.setVisibility(View.GONE);
                loading = false;
                totalCount = couponResponse.getCount();
                adapter.resetLoading();
                if (couponResponse.getResults().size() > 0) {
                    for (Coupon coupon : couponResponse.getResults()) {
                        // Uses Coupon equals, so a coupon the list already holds is not added a
                        // second time.
                        if (!coupons.contains(coupon)) {
                            coupons.add(coupon);
                        }
                    }
                    // page advances whenever the response is non-empty, even if every coupon in it
                    // was already held.
                    page++;
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page leaves page unchanged and only shows the no-more-data toast.
                    ToastUtils.showToast(context, context.getString(StringRes.noMoreData));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                loadMoreProgress.setVisibility(View.GONE);
                loading = false;
                adapter.resetLoading();
                // Unlike loadFirstPage, this toast is shown whether or not the fragment is
                // visible.
                ToastUtils.showToast(context, context.getString(StringRes.serverError));
                ToastUtils.log("onFail " + throwable.getMessage());
            }
        });
    }

    public static PagedCouponFragment newInstance() {
        Bundle args = new Bundle();
        PagedCouponFragment fragment = new PagedCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A refresh while a next page is loading is dropped, so the late page is not appended to a
        // cleared list.
        if (loading && !coupons.isEmpty()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Clearing pendingLoad stops onUserVisibilityChanged from starting another refresh on its
        // own.
        pendingLoad = false;
        // Clearing first matters because loadFirstPage only appends. If a first load is already
        // running, the call below returns at its guard and the running request refills the cleared
        // list.
        coupons.clear();
        page = 0;
        loadFirstPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragmentPagedCoupon, container, false);
        context = getActivity();

        initViews(rootView);
        token = UserSession.getInstance().getToken(context);

        initRecyclerView();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        token = UserSession.getInstance().getToken(context);
        // Only a null token counts as signed out here; an empty token string goes on to the list
        // view.
        if (token == null || UserSession.getInstance().isGuest(context)) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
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
        // Reloads on becoming visible only when a load is still pending and the list is still
        // empty.
        if (isVisible && pendingLoad && coupons.isEmpty()) {
            refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }
}
