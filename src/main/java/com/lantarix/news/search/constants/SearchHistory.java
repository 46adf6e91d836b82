/*
 * Keeps up to ten recent search keys, newest first, as a JSON list of SearchKey in SharedPrefs
 * under "search_history". Reading also accepts an older format stored as a JSON list of plain
 * strings: if parsing as SearchKey objects throws, the strings are converted and saved back in the
 * new format. addToHistory reads the list, removes one equal entry, trims the oldest, prepends the
 * new key and writes the list back.
 */
package com.lantarix.news.search.constants;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.json.GsonParser;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchHistory {


  public static List<SearchKey> getSearchHistory() {
    String historyString = SharedPrefs.getInstance().getString("search_history", "");
    List<SearchKey> history = new ArrayList<>();
    // A missing or empty value yields a new empty list, and nothing is written.
    if (TextUtils.isEmpty(historyString)) {
      return history;
    }

    //为了兼容旧版本格式
    try {
      history = new Gson().fromJson(historyString,new TypeToken<List<SearchKey>>(){}.getType());
    } catch (Exception e) {
      List<String> oldHistory = new GsonParser().fromJson(historyString, new TypeToken<List<String>>(){}.getType());

      toSearchKeys(oldHistory,history);

      String newHistory = new Gson().toJson(history);
      SharedPrefs.getInstance().putString("search_history", newHistory);
    }

    return history;
  }

  public static void addHistory(String keyWord) {
    SearchKey searchKey = new SearchKey(keyWord);
    addToHistory(searchKey);
  }

  /**
   * 添加新历史
   */
  public static void addToHistory(SearchKey newHistory) {
    // The list is copied into a LinkedList for removeLast and addFirst.
    LinkedList<SearchKey> searchHistory = new LinkedList<>(getSearchHistory());

    //移除已存在的相同记录
    for (int i = 0; i < searchHistory.size(); i++) {
      // Only the first entry equal to the new key is removed.
      if (newHistory.equals(searchHistory.get(i))) {//判断是否为一个词汇
        searchHistory.remove(i);
        break;
      }
    }

    // 历史最多保留10条，满10条时移除最旧的一条
    if (searchHistory.size() == 10) {
      searchHistory.removeLast();
    }
    searchHistory.addFirst(newHistory);
    String newHistoryString = new Gson().toJson(searchHistory);//将集合转换为String
    SharedPrefs.getInstance().putString("search_history", newHistoryString);
  }

  /**
   * 旧的String对象转SearchKey对象
   */
  private static SearchKey toSearchKey(String word) throws Exception {
    // Old entries keep only the word; the other fields are zero.
    return new SearchKey(0, 0L, word, 0);
  }

  /**
   * 所有的List<String>对象转List<SearchKey>对象
   */
  public static void toSearchKeys(List<String> StringList, List<SearchKey> keyList) {
    // With no scheduler, every string is emitted, mapped and added before subscribe returns, so
    // dispose runs only after keyList has been filled.
    Observable.fromIterable(StringList)
      .map(string -> toSearchKey(string))
      .subscribe(t -> keyList.add(t))
      .dispose();
  }

  /**
   * 清除所有历史记录
   */
  public static void clean() {
    // Storing an empty string makes the next getSearchHistory return an empty list.
    SharedPrefs.getInstance().putString("search_history", "");
  }

}
