/*
 * Binds a list of share platforms to rows that show an icon and a label, and passes the tapped
 * platform to a click listener. The icon and label resources come from two switches over the
 * platform enum, and both fall back to the QQ entry for any value they do not list. Row size
 * depends on how many platforms there are: one or two rows wrap their content, and more rows fill
 * their cell.
 */
package com.lantarix.news.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo.SharePlatform;

import java.util.List;

public class SharePlatformAdapter extends RecyclerView.Adapter<SharePlatformAdapter.PlatformViewHolder> {
    private final LayoutInflater inflater;

    private final OnPlatformClickListener listener;
    private final List<SharePlatform> platforms;

    /**
     * The list is used as given; getItemCount treats a null list as empty, and the listener may be
     * null.
     */
    SharePlatformAdapter(Context context, OnPlatformClickListener listener, List<SharePlatform> platforms) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.platforms = platforms;
    }

    @NonNull
    @Override
    public PlatformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlatformViewHolder(inflater.inflate(R.layout.item_share_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformViewHolder holder, int position) {
        ViewGroup.LayoutParams params;
        // With one or two platforms each row wraps its content; with three or more, for example
        // six, each row gets MATCH_PARENT in both directions. The params are set on every bind
        // because a recycled view keeps its old ones.
        if (getItemCount() == 2 || getItemCount() == 1) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        holder.itemView.setLayoutParams(params);
        SharePlatform item = platforms.get(position);
        holder.textView.setText(getLabelRes(item));
        holder.icon.setImageResource(getIconRes(item));
        // The platform is captured on each bind, so a recycled view's listener refers to its
        // current item.
        holder.itemView.setOnClickListener(v -> onPlatformClick(item, v));
    }

    private void onPlatformClick(SharePlatform item, View v) {
        // A null listener makes taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return platforms == null ? 0 : platforms.size();
    }

    private int getIconRes(SharePlatform type) {
        switch (type) {
            case SAVE_PIC:
                return R.drawable.icon_share_image;
            case SHARE_POSTER:
                return R.drawable.icon_share_poster;
            case BLUE_WHALE:
                return R.drawable.icon_share_bluewhale;
            case WECHAT:
                return R.drawable.icon_share_chat;
            case WEIBO:
                return R.drawable.icon_share_weibo;
            case WECHAT_MOMENT:
                return R.drawable.icon_share_moment;
            case QQ:
            // QQ and any value not matched above share the QQ icon.
            default:
                return R.drawable.icon_share_qq;
        }
    }

    private int getLabelRes(SharePlatform type) {
        switch (type) {
            case SAVE_PIC:
                return R.string.tv_share_platform_SAVE_PIC;
            case SHARE_POSTER:
                return R.string.tv_share_platform_SHARE_POSTER;
            case BLUE_WHALE:
                return R.string.tv_share_platform_LANTARIX;
            case WECHAT:
                return R.string.tv_share_platform_WCHAT;
            case WEIBO:
                return R.string.tv_share_platform_WEIBO;
            case WECHAT_MOMENT:
                return R.string.tv_share_platform_WECHAT_MOMENT;
            case QQ:
            // Same fallback as the icon: unmatched values get the QQ label.
            default:
                return R.string.tv_share_platform_QQ;
        }
    }

    interface OnPlatformClickListener {
        void onItemClick(@NonNull SharePlatform platform);
    }

    static class PlatformViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView textView;

        PlatformViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once here and reused across binds.
            icon = itemView.findViewById(R.id.item_share_platform);
            textView = itemView.findViewById(R.id.item_share_platform_text);
        }

    }
}
