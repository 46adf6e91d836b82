/*
 * Holds one chat conversation with a single peer: withUserId sets the peer, loadRecords fetches
 * ChatRecord pages next to either end of the loaded list, and send posts inputText and then
 * reloads newer records. The records list is grown in place, with older pages put in front and
 * newer pages added at the end, so its first and last ids are the cursors for the next request.
 * Both callbacks of each request update placeholder or loading state, so the screen leaves its
 * waiting state on success and on failure.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespChatRecordList;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class ChatViewModel extends UserAwareViewModel {
  /**
   * Boxed so that send can tell withUserId was never called; it stays null until then.
   */
  private Long userId;
  public final MutableLiveData<String> inputText = new MutableLiveData<>();
  public final MutableLiveData<String> chattingStatus = new MutableLiveData<>();
  public final MutableLiveData<List<ChatRecord>> records = new MutableLiveData<>();
  public final MutableLiveData<List<ChatRecord>> unreadRecords = new MutableLiveData<>();
  public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);

  public ChatViewModel(Application application) {
    super(application);
  }

  public long getUserId() {
    return userId;
  }

  /**
   * Returns this so the call can be chained; it must run before loadRecords or send.
   */
  public ChatViewModel withUserId(long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * With more = true this asks for records older than the first loaded one (flag 0) and puts them
   * in front; with more = false it asks for records newer than the last one (flag 1) and adds them
   * at the end.
   */
  public void loadRecords(final boolean more) {
    api.getChatRecords(userId,
          getEdgeRecordId(more),
          more ? 0 : 1,
          new HttpCallback<RespChatRecordList>() {
            @Override
            public void onSuccess(HttpResponse<RespChatRecordList> response) {
              if (response.isDataValid()) {
                String status = response.getData()
                                        .getChatting();
                // An empty status from the server keeps the previous status.
                if (!TextUtils.isEmpty(status)) {
                  chattingStatus.setValue(status);
                }
                List<ChatRecord> recordsValue = getListValue(records);
                List<ChatRecord> apiRecordsValue = response.getData()
                                                           .getList();
                if (more) {
                  recordsValue.addAll(0,
                                      apiRecordsValue);
                }
                else {
                  recordsValue.addAll(apiRecordsValue);
                }
                // Setting the same list object again is what notifies observers of the in-place
                // change.
                records.setValue(recordsValue);
              }
              // Runs whether or not the data was valid, so the placeholder is cleared in either
              // case.
              if (more) {
                showContent();
              }
              else {
                hidePlaceholder();
              }
            }

            @Override
            public void onFailure(int code,
                                  String msg) {
              if (more) {
                showContent();
              }
              else {
                hidePlaceholder();
              }
            }
          });
  }

  /**
   * Example: with loaded ids [5, 6, 9], more = true gives 5 and more = false gives 9; an empty
   * list gives 0 for both.
   */
  private long getEdgeRecordId(boolean more) {
    List<ChatRecord> recordList = getListValue(records);
    if (recordList.isEmpty()) {
      return 0;
    }
    return more ? recordList.get(0)
                            .getId() : recordList.get(recordList.size() - 1)
                                                 .getId();
  }

  /**
   * Does nothing without a peer or with blank input; the text is trimmed first, so "  hi " is sent
   * as "hi".
   */
  public void send() {
    if (userId == null) {
      return;
    }
    String content = inputText.getValue();
    if (content == null) {
      return;
    }
    content = content.trim();
    if (TextUtils.isEmpty(content)) {
      return;
    }
    showLoading();
    api.sendChatMessage(userId,
          content,
          new HttpCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<HttpResponse<Object>> response) {
              hideLoading();
              if (response.isSuccess()) {
                // Clearing the input and reloading with more = false fetches the sent message,
                // which comes after the last loaded record.
                inputText.setValue(null);
                loadRecords(false);
              }
            }

            @Override
            public void onFailure(int code,
                                  String msg) {
              hideLoading();
            }
          });
  }
}
