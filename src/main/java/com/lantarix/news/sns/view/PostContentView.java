/*
 * Renders a post's text as rich text in an emoticon-aware text view. bindPostContent fills
 * defaults for its nullable options, then appends segments to a RichTextBuilder in order: optional
 * author tag, optional title, the body, and for news a read-more link, before optionally making
 * the text expandable. The body comes from buildForwardTexts for forwarded posts, or from
 * buildLinkTexts, which swaps each URL for an icon and a link label. Every click handler finds the
 * hosting activity from the view and does nothing when there is none.
 */
package com.lantarix.news.sns.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.view.EmoticonTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostContentView extends EmoticonTextView {
    private static final int blueColorRes = R.color.blue;
    private static final int titleColorRes = R.color.textTitle;

    /**
     * Each option may be null and falls back to a default: 5 lines, no author, title shown,
     * expandable, tap opens the detail, author in the blue color resource, which shows authorColor
     * is a color resource id.
     */
    public static void bindPostContent(PostContentView view, Post.Content content, Boolean showAuthor, Integer authorColor, Boolean showTitle, Boolean showMore, Integer maxLines, Boolean openDetailOnTap) {
        if (view == null || content == null) {
            return;
        }
        if (maxLines == null) {
            maxLines = 5;
        }
        if (showAuthor == null) {
            showAuthor = false;
        }
        if (showTitle == null) {
            showTitle = true;
        }
        if (showMore == null) {
            showMore = true;
        }
        if (openDetailOnTap == null) {
            openDetailOnTap = true;
        }
        if (authorColor == null) {
            authorColor = blueColorRes;
        }

        RichTextBuilder builder = RichTextBuilder.create(view);
        if (showAuthor) {
            RichText author = new RichText();
            // The author tag is "@", the display name and a full-width colon, in the medium font,
            // and opens that user's card when tapped.
            author.setText("@" + content.getUser().getDisplayName() + "：");
            author.setOnClickListener(clickedText -> openUserCard(view, content, clickedText));
            author.setColor(authorColor);
            author.setFontFamily(R.string.font_family_medium);
            builder.addText(author);
        }
        if (showTitle && !TextUtils.isEmpty(content.getTitle())) {
            builder.addText(new RichText(content.getTitle(), titleColorRes));
        }

        // 添加帖子内容
        if (content.isForwardLink()) {
            List<RichText> forwardTexts = buildForwardTexts(view, content);
            for (RichText forwardText : forwardTexts) {
                builder.addText(forwardText);
            }
        } else {
            List<RichText> linkTexts = buildLinkTexts(view, content);
            for (RichText richText : linkTexts) {
                builder.addText(richText);
            }
        }

        // 阅读全文
        if (content.isNews()) {
            // For news the body is followed by an ellipsis and a blue read-more link that opens
            // the news web page by its id.
            builder.addText(new RichText("... "));
            RichText readMore = new RichText(ResourceUtil.getString(R.string.read_more_more_news_detail), blueColorRes);
            readMore.setOnClickListener(clickedText -> openNews(view, content, clickedText));
            builder.addText(readMore);
        }

        // With showMore off, none of the expansion settings or tap listeners below are applied.
        if (showMore) {
            // Copied into a final local so the lambda can capture it, since the parameter is
            // reassigned above.
            final boolean openDetail = openDetailOnTap;
            // The expand label uses the news or post wording; tapping the text opens the detail
            // only when openDetailOnTap allows, while the external listener always opens the news
            // page or post detail.
            builder.setExpandable(true)
                    .setMaxLines(maxLines)
                    .setExpandLabel(ResourceUtil.getString(content.isNews() ? R.string.read_more_more_news_detail : R.string.read_more_more_post_list))
                    .setTextClickListener((tapView) -> openPostDetail(openDetail, view, content, tapView))
                    .setExternalClickListener((tapView) -> openPostOrNews(content, view, tapView));
        }
        builder.build();
    }

    private static void openUserCard(PostContentView view, Post.Content content, RichText richText) {
        Activity activity = ViewUtils.getViewActivity(view);
        if (activity != null) {
            UserCardActivity.start(activity, content.getUser().getId());
        }
    }

    private static void openNews(PostContentView view, Post.Content content, RichText richText) {
        Activity activity = ViewUtils.getViewActivity(view);
        if (activity != null) {
            Navigator.openWebPage(activity, String.valueOf(content.getNewsId()));
        }
    }

    private static void openPostDetail(boolean openDetail, PostContentView view, Post.Content content, View tapView) {
        if (openDetail) {
            Activity activity = ViewUtils.getViewActivity(view);
            if (activity != null) {
                SNSDetailsActivity.launchForResult(activity, content.getTid());
            }
        }
    }

    /**
     * Unlike openPostDetail this ignores openDetailOnTap: news opens its web page, anything else
     * opens the post detail by tid.
     */
    private static void openPostOrNews(Post.Content content, PostContentView view, View tapView) {
        if (content.isNews()) {
            Activity activity = ViewUtils.getViewActivity(view);
            if (activity != null) {
                Navigator.openWebPage(activity, String.valueOf(content.getNewsId()));
            }
        } else {
            Activity activity = ViewUtils.getViewActivity(view);
            if (activity != null) {
                SNSDetailsActivity.launchForResult(activity, content.getTid());
            }
        }
    }

    public PostContentView(Context context) {
        super(context);
    }

    public PostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static List<RichText> buildForwardTexts(View view, Post.Content content) {
        List<RichText> richTexts = new ArrayList<>();
        List<Post.ForwardContent> forwardContentList = content.getForwardContentList();
        if (forwardContentList.isEmpty()) {
            return richTexts;
        }
        int startAt = 0;
        // The first entry written by the post's own author is shown without a "//@" prefix
        if (TextUtils.equals(forwardContentList.get(0).getUserNickname(), content.getUser().getDisplayName())) {
            richTexts.add(new RichText(forwardContentList.get(0).getContent()));
            startAt = 1;
        }
        if (forwardContentList.size() > startAt) {
            List<Post.ForwardContent> forwardContents = forwardContentList.subList(startAt, forwardContentList.size());
            for (Post.ForwardContent forwardContent : forwardContents) {
                // Each label captures its own entry, so tapping it opens that forwarder's user
                // card.
                RichText user = new RichText("//@" + forwardContent.getUserNickname() + "：", titleColorRes, (clickedText) -> openForwardUser(view, forwardContent, clickedText));
                user.setFontFamily(R.string.font_family_medium);
                richTexts.add(user);
                richTexts.add(new RichText(forwardContent.getContent()));
            }
        }
        return richTexts;
    }

    private static void openForwardUser(View view, Post.ForwardContent forwardContent, RichText richText) {
        Activity activity = ViewUtils.getViewActivity(view);
        if (activity != null) {
            UserCardActivity.start(activity, forwardContent.getUserId());
        }
    }

    public static List<RichText> buildLinkTexts(View view, Post.Content content) {
        List<RichText> richTexts = new ArrayList<>();
        String text = content.getContent();
        String regex = "(https?):\\/\\/[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);
        // -1 means no URL found yet, so the first match takes the text before it from index 0, and
        // only when that text is non-empty.
        int lastMatchedIndex = -1;
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            if (lastMatchedIndex != -1) {
                richTexts.add(new RichText(text.substring(lastMatchedIndex, startIndex)));
            } else if (startIndex > 0) {
                richTexts.add(new RichText(text.substring(0, startIndex)));
            }
            richTexts.add(new RichText(R.drawable.url));
            String matched = matcher.group();
            // The label shows a fixed string, not the URL; the matched URL is captured for the
            // click, which opens it in WebShellActivity.
            richTexts.add(new RichText(ResourceUtil.getString(R.string.text_link), blueColorRes, (richText) -> openLink(view, matched, richText)));
            lastMatchedIndex = endIndex;
        }
        // With no match the whole text becomes one segment; when a URL ends the text, an empty
        // trailing segment is still added.
        if (lastMatchedIndex == -1) {
            lastMatchedIndex = 0;
        }
        richTexts.add(new RichText(text.substring(lastMatchedIndex)));
        return richTexts;
    }

    private static void openLink(View view, String matched, RichText richText) {
        Activity activity = ViewUtils.getViewActivity(view);
        if (activity != null) {
            WebShellActivity.launch(activity, matched);
        }
    }

}
