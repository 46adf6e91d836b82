/*
 * Base class for the app's fragments that adds a check, through ActivityUtils, whether the host
 * activity is destroyed.
 */
package com.lantarix.news.ui;

import com.lantarix.news.util.ActivityUtils;
import com.midenia.framework.ui.LJBaseFragment;

public abstract class BaseFragment extends LJBaseFragment {

    protected boolean isActivityDestroyed() {
        return ActivityUtils.isActivityDestroyed(getActivity());
    }
}
