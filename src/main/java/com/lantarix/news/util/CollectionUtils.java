/*
 * Null-tolerant collection helpers driven by a small Predicate interface that works on every API
 * level: findFirst scans for the first match, and removeMatching deletes every match in place and
 * reports whether anything changed.
 */
package com.lantarix.news.util;

import android.os.Build;

import java.util.Collection;
import java.util.Iterator;

public class CollectionUtils {

    /**
     * 过滤器接口
     */
    public interface Predicate<T> {
        boolean test(T value);
    }

    /**
     * Null or empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 查找第一个匹配的元素
     */
    public static <E> E findFirst(Collection<E> collection, Predicate<? super E> filter) {
        // A null element that matches cannot be told apart from no match, since both return null.
        if (collection == null || collection.isEmpty()) return null;
        for (E e : collection) {
            if (filter.test(e)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 移除所有匹配的元素
     *
     * @param collection 集合
     * @param filter     过滤条件
     * @param <E>        元素类型
     * @return 返回是否发生了集合的变更（true/false）
     */
    public static <E> boolean removeMatching(Collection<E> collection, Predicate<? super E> filter) {
        if (collection == null || collection.isEmpty()) return false;
        // Android N 及之后的版本，使用 Collection 提供的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Delegates to removeIf; the iterator branch below gives the same result on older
            // releases and, like removeIf, needs an iterator that supports remove.
            return collection.removeIf(filter::test);
        }
        // 其他版本，手动实现
        boolean flag = false;
        Iterator<E> it = collection.iterator();
        while (it.hasNext()) {
            E e = it.next();
            if (filter.test(e)) {
                it.remove();
                flag = true;
            }
        }
        return flag;
    }
}
