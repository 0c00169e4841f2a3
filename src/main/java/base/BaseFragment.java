/*
 * Passes changes in a fragment's user-visible hint to subclasses through onUserVisibilityChanged,
 * but only once the fragment's view exists.
 */
package base;

import androidx.fragment.app.Fragment;

/**
 * Fragment that tells its subclasses when it becomes visible to the user or hidden.
 */
public class BaseFragment extends Fragment {
    /**
     * True until a first load starts.
     */
    protected boolean pendingLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set before the view is created; no notice is sent then, because subclass
        // views would not exist yet.
        if (getView() != null) {
            onUserVisibilityChanged(isVisibleToUser);
        }
    }

    /**
     * True only when resumed, not hidden and hinted visible, all at once.
     */
    public boolean isShownToUser() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    public void onUserVisibilityChanged(boolean isVisible) {
    }
}
