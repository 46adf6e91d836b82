/*
 * Typed list fragment base that inherits all behaviour from LJListBaseFragment.
 */
package com.lantarix.news.ui;

import com.midenia.framework.ui.LJListBaseFragment;

public abstract class ListBaseFragment<T> extends LJListBaseFragment<T> {

}
