/*
 * Loads the user's message list into messages, replacing it on refresh and appending otherwise,
 * and ends each request with showContent. A second path fetches red-dot data, fills the shared
 * counts object and publishes it in messageCenterData, then flags as unread the messages whose
 * sender is in the red-dot sender list. Both paths publish to the same messages LiveData.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Message;
import com.lantarix.news.model.MessageCenter;
import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class MessageViewModel extends UserAwareViewModel {

    public final MutableLiveData<List<Message>> messages = new MutableLiveData<>();
    public final MutableLiveData<MessageCenter> messageCenterData = new MutableLiveData<>();
    /**
     * One MessageCenter instance reused for every red-dot update; applyRedDot clears it, fills it
     * and republishes the same object.
     */
    public final MessageCenter counts = new MessageCenter();

    private long lastId;

    /**
     * Read once from the session when the view model is built; nothing in this class changes it
     * later.
     */
    public final MutableLiveData<Boolean> isRegisterUser = new MutableLiveData<>(SessionManager.getInstance().getUser().isRegisterUser());

    @Deprecated public final MutableLiveData<Boolean> loadingState2 = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
    }

    @Deprecated
    private void applyRedDot(RedDot redDot) {
        counts.clear();
        counts.setLikesCount(redDot.getLike());
        counts.setFriendMessagesCount(redDot.getComment());
        counts.setFriendNotificationsCount(redDot.getFriendNotice());
        messageCenterData.setValue(counts);
    }

    public void loadMessages(boolean refresh) {
        // The stored lastId is sent as the cursor; refresh selects direction 0 and a next page
        // direction 1.
        api.getMessageList(lastId, refresh ? 0 : 1, new HttpCallback<RespDataList<Message>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<Message>> response) {
                // Only a valid response carrying data changes the list; otherwise the current list
                // stays, but the content state is still shown below.
                if (response.isDataValid() && response.getData() != null) {
                    List<Message> messages = getListValue(MessageViewModel.this.messages);
                    // The held list is cleared in place before the new page is added, so the
                    // LiveData keeps the same list object.
                    if (refresh) {
                        messages.clear();
                        messages.addAll(response.getData().getList());
                    } else {
                        messages.addAll(response.getData().getList());
                    }
                    MessageViewModel.this.messages.setValue(messages);
                }
                showContent();
            }

            @Override
            public void onFailure(int code, String message) {
                showContent();
            }
        });
    }

    private void loadMessagesWithRedDot(final List<Message> messages) {
        api.getRedDot(new HttpCallback<RedDot>() {
            @Override
            public void onSuccess(HttpResponse<RedDot> response) {
                // With no red-dot data the given messages are published as they are, leaving
                // counts and unread marks untouched.
                if (response.getData() == null) {
                    MessageViewModel.this.messages.setValue(messages);
                    showContent();
                    return;
                }
                applyRedDot(response.getData());
                markUnread(messages, response.getData().getMessage().getFromUidList());
                showContent();
            }

            @Override
            public void onFailure(int code, String message) {
                showContent();
            }
        });
    }

    /**
     * Resets every message to read and publishes, then sets unread on the first message from each
     * sender in fromUids and publishes again. E.g. fromUids [8] with two messages from user 8
     * marks only the earlier one in list order.
     */
    private void markUnread(List<Message> messages, List<Long> fromUids) {
        for (Message message : messages){
            message.setUnread(0);
        }
        this.messages.setValue(messages);

        // A null or empty sender list leaves all messages read.
        if (fromUids == null || fromUids.isEmpty()) {
            return;
        }

        for (int i = 0; i < fromUids.size(); i++) {
            long fromUid = fromUids.get(i);
            for (int j = 0; j < messages.size(); j++) {
                Message message = messages.get(j);
                if (message.getFromUserId() == fromUid) {
                    message.setUnread(1);
                    // Stops at the first match, so each sender marks at most one message.
                    break;
                }
            }
        }
        this.messages.setValue(messages);
    }

}
