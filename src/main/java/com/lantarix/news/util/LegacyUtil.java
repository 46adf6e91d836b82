package com.lantarix.news.util;

import com.midenia.framework.util.ToastUtil;

/**
 * 老代码
 */
@Deprecated
public class LegacyUtil extends ToastUtil {

}
