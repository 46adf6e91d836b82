/*
 * Keeps the person-center views in step with a UserInfoViewModel. It registers LiveData fields of
 * the model in numbered slots and records each change as a bit in mDirtyFlags. setViewModel,
 * invalidateAll and the onFieldChange handlers only set bits and ask for a rebind. executeBindings
 * later snapshots and clears the bits, re-registers the LiveData it reads, and derives
 * visibilities, text, drawables, text size and margin. It writes only the properties whose input
 * bits were set. The bits are shared state guarded by synchronized(this).
 */
package com.lantarix.app.news.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.User;
import com.lantarix.news.my.viewmodel.UserInfoViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;

public class FragmentPersonCenterBindingImpl extends FragmentPersonCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 15 to 21 of the bindings array; mapBindings fills the
        // remaining slots, 0 to 14, from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.image_go, 16);
        sViewsWithIds.put(R.id.tv_circle, 17);
        sViewsWithIds.put(R.id.tv_friend, 18);
        sViewsWithIds.put(R.id.tv_whale, 19);
        sViewsWithIds.put(R.id.tv_feedback, 20);
        sViewsWithIds.put(R.id.login_tv6, 21);
    }
    // views
    @NonNull
    private final TextView tvIdentity;
    /**
     * Like tvIdentity (slot 2), tvName (slot 7) has no field in the base class, so only this class
     * can reach it; executeBindings writes its text, size, drawables and visibility.
     */
    @NonNull
    private final TextView tvName;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x80. Bits 0x1 to 0x20 record LiveData changes for slots 0 to 5, 0x40 a new view model and
     * 0x80 a full refresh. Higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-element array, one entry per index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPersonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases of onFieldChange. Each index
        // cast here must match the view at that slot, or the cast fails when the binding is built.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.lantarix.news.my.view.HeaderView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, then setRootTag tags the
        // root with this binding.
        this.imageRole.setTag(null);
        this.headerView.setTag(null);
        this.buttonBack.setTag(null);
        this.cardView.setTag(null);
        this.viewDivider.setTag(null);
        this.tvIdentity = (android.widget.TextView) bindings[2];
        this.tvIdentity.setTag(null);
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvName.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvMenuFirst.setTag(null);
        this.layoutMenu.setTag(null);
        this.tvWhale.setTag(null);
        this.tvVipTip.setTag(null);
        this.tvNotice.setTag(null);
        this.tvSummary.setTag(null);
        this.layoutUser.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which with bit 0x80 writes every bound
        // property once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x80, so
                // this single bit recomputes all views and earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a LiveData change, a new model
            // or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a UserInfoViewModel fails the cast with ClassCastException.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads the model, so the next pass re-reads all five
            // LiveData fields from the new model and moves the registrations to them. With a null
            // model the registrations are cleared and the derived values fall back to false, null
            // or 0.
            mDirtyFlags |= 0x40L;
        }
        // Listeners of property 37 hear of the new model at once, while the view update waits for
        // the next pass.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. executeBindings puts user
        // in slot 1, enabledFlag in 2, loginState in 3, blueWhaleUser in 4 and qianheUser in 5, so
        // each case sets that field's bit. Returning true makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User>) object, fieldId);
            case 2 :
                return onFollowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onVipChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingChanged, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets nothing. The
        // handlers differ only in their bit: slot n sets 1 << n, so slot 3 sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> UserChanged, int fieldId) {
        // Bit 0x2 (user) feeds masks 0xc2, 0xd2 and 0xf2, which refresh the role title and badge,
        // the displayed name and the name drawables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FollowChanged, int fieldId) {
        // Bit 0x4 (enabledFlag) reaches only mask 0xc4, which sets tvNotice's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipChanged, int fieldId) {
        // Bit 0x8 (loginState) feeds masks 0xc8, 0xd8, 0xe8 and 0xf8: header and back-button
        // visibility, menu margin and menu visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreChanged, int fieldId) {
        // Bit 0x10 (blueWhaleUser) feeds masks 0xd0, 0xd2, 0xd8 and 0xf0: name size, displayed
        // text and drawables, menu margin and name visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExpandedChanged, int fieldId) {
        // Bit 0x20 (qianheUser) feeds masks 0xe0, 0xe8 and 0xf0: card versus whale visibility,
        // menu visibility and name visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A LiveData change that lands while this pass
        // runs sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setViewModel runs meanwhile.
        UserInfoViewModel viewModel = this.viewModel;
        // commentDot is read directly rather than through updateLiveDataRegistration, so tvVipTip
        // is refreshed only when invalidateAll has set 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= ViewDataBinding.safeUnbox(RedDotManager.getInstance().commentDot.getValue()) ? 0x8000000L : 0x4000000L;
            }
        }
        boolean showRealName;
        boolean hideCard;
        Boolean showRealNameValue;
        String roleName;
        int cardVisibility;
        User user;
        int userInfoVisibility;
        boolean showUserInfo;
        float nameTextSize;
        int backVisibility;
        int whaleVisibility;
        MutableLiveData<Boolean> showRealNameData;
        MutableLiveData<User> userData;
        Boolean showCardValue;
        int userRole;
        MutableLiveData<Boolean> showCardData;
        boolean showCard;
        boolean noticeSelected;
        // 0xfe covers every change bit except 0x1. Each inner section tests a narrower mask and,
        // when skipped, leaves its results at false, null or 0. Later blocks re-read a field when
        // its value is needed but its section was skipped.
        if ((dirtyFlags & 0xfeL) != 0) {
            // Rebuilds the role title when the user, the model or everything changed. A null user
            // gives userRole 0, which is still passed to getUserTitle when a model exists.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    userData = viewModel.user;
                } else {
                    userData = null;
                }
                // Points slot 1 at the current model's user LiveData, so its updates return
                // through onFieldChange case 1; a null argument drops the old observation.
                updateLiveDataRegistration(1, userData);
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    userRole = user.getUserRole();
                } else {
                    userRole = 0;
                }
                if (viewModel != null) {
                    roleName = viewModel.getUserTitle(userRole);
                } else {
                    roleName = null;
                }
            } else {
                userData = null;
                user = null;
                roleName = null;
                userRole = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<Boolean> noticeSelectedData;
                if (viewModel != null) {
                    noticeSelectedData = viewModel.enabledFlag;
                } else {
                    noticeSelectedData = null;
                }
                updateLiveDataRegistration(2, noticeSelectedData);
                // safeUnbox turns a null model, null LiveData or null value into false, which
                // leaves tvNotice unselected.
                noticeSelected = ViewDataBinding.safeUnbox(noticeSelectedData != null ? noticeSelectedData.getValue() : null);
            } else {
                noticeSelected = false;
            }
            if ((dirtyFlags & 0xf8L) != 0) {
                MutableLiveData<Boolean> showUserInfoData;
                if (viewModel != null) {
                    showUserInfoData = viewModel.loginState;
                } else {
                    showUserInfoData = null;
                }
                updateLiveDataRegistration(3, showUserInfoData);
                showUserInfo = ViewDataBinding.safeUnbox(showUserInfoData != null ? showUserInfoData.getValue() : null);
                // These high bits tell later blocks which branch they need. For example,
                // 0x2000000000 (loginState true under 0xd8) makes a later block re-read
                // blueWhaleUser for the menu margin.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (showUserInfo) {
                        dirtyFlags |= 0x800L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (showUserInfo) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                    dirtyFlags |= showUserInfo ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // The back button and tvIdentity always take the opposite visibility of
                    // headerView and layoutUser. loginState true shows the header and hides the
                    // back button; false or null does the reverse.
                    backVisibility = showUserInfo ? View.GONE : View.VISIBLE;
                    userInfoVisibility = showUserInfo ? View.VISIBLE : View.GONE;
                } else {
                    // 0 equals View.VISIBLE, but these defaults are never applied because the
                    // visibility setters test the same 0xc8 mask.
                    backVisibility = 0;
                    userInfoVisibility = 0;
                }
            } else {
                showUserInfo = false;
                backVisibility = 0;
                userInfoVisibility = 0;
            }
            if ((dirtyFlags & 0xf2L) != 0) {
                if (viewModel != null) {
                    showRealNameData = viewModel.blueWhaleUser;
                } else {
                    showRealNameData = null;
                }
                updateLiveDataRegistration(4, showRealNameData);
                if (showRealNameData != null) {
                    showRealNameValue = showRealNameData.getValue();
                } else {
                    showRealNameValue = null;
                }
                // Keeps the raw Boolean so a later re-read can fall back to it when the LiveData
                // itself is missing.
                showRealName = ViewDataBinding.safeUnbox(showRealNameValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= showRealName ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    // true marks 0x20000 (fetch realName); false marks 0x10000, 0x1000000 and
                    // 0x400000000 (fetch nickName, the V drawable and the certified drawable). The
                    // user block then fetches only what the chosen display needs.
                    if (showRealName) {
                        dirtyFlags |= 0x20000L | 0x2000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x1000000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xf0L) != 0) {
                    if (showRealName) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // blueWhaleUser true selects R.dimen.small, otherwise R.dimen.litter;
                    // getDimension returns the size in pixels.
                    nameTextSize = tvName.getResources().getDimension(showRealName ? R.dimen.small : R.dimen.litter);
                } else {
                    nameTextSize = 0f;
                }
            } else {
                showRealNameData = null;
                showRealNameValue = null;
                nameTextSize = 0f;
                showRealName = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    showCardData = viewModel.qianheUser;
                } else {
                    showCardData = null;
                }
                updateLiveDataRegistration(5, showCardData);
                if (showCardData != null) {
                    showCardValue = showCardData.getValue();
                } else {
                    showCardValue = null;
                }
                showCard = ViewDataBinding.safeUnbox(showCardValue);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (showCard) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Card and whale are mutually exclusive: qianheUser true shows cardView and
                // viewDivider and hides tvWhale, while false or null does the opposite.
                hideCard = !showCard;
                whaleVisibility = hideCard ? View.VISIBLE : View.GONE;
                cardVisibility = showCard ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= hideCard ? 0x200000L : 0x100000L;
                }
            } else {
                showCardData = null;
                cardVisibility = 0;
                whaleVisibility = 0;
                showCard = false;
                hideCard = false;
                showCardValue = null;
            }
        } else {
            roleName = null;
            showCardData = null;
            showCardValue = null;
            userData = null;
            user = null;
            showRealNameData = null;
            showRealNameValue = null;
            nameTextSize = 0f;
            noticeSelected = false;
            showUserInfo = false;
            backVisibility = 0;
            userInfoVisibility = 0;
            cardVisibility = 0;
            whaleVisibility = 0;
            userRole = 0;
            showRealName = false;
            showCard = false;
            hideCard = false;
        }
        // Covers a pass where only loginState changed and is true. Bit 0x8 alone sets 0xd8 but not
        // 0xf2, so showRealName would still hold its default false. blueWhaleUser is therefore
        // read here before the menu margin uses it.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                showRealNameData = viewModel.blueWhaleUser;
            }
            updateLiveDataRegistration(4, showRealNameData);
            showRealName = ViewDataBinding.safeUnbox(showRealNameData != null ? showRealNameData.getValue() : showRealNameValue);
            if ((dirtyFlags & 0xd0L) != 0) {
                dirtyFlags |= showRealName ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (showRealName) {
                    dirtyFlags |= 0x20000L | 0x2000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (showRealName) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Same case for the menu: when only loginState changed and is true, 0xe0 is skipped, so
        // qianheUser is read here to get hideCard for showMenu.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                showCardData = viewModel.qianheUser;
            }
            updateLiveDataRegistration(5, showCardData);
            if (showCardData != null) {
                showCardValue = showCardData.getValue();
            }
            showCard = ViewDataBinding.safeUnbox(showCardValue);
            if ((dirtyFlags & 0xe0L) != 0) {
                if (showCard) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            hideCard = !showCard;
            if ((dirtyFlags & 0xe0L) != 0) {
                dirtyFlags |= hideCard ? 0x200000L : 0x100000L;
            }
        }
        int menuMarginTop;
        if ((dirtyFlags & 0xd8L) != 0) {
            // The menu margin is zero only when loginState and blueWhaleUser are both true.
            // Otherwise it is R.dimen.margintop, truncated to whole pixels by the int cast.
            boolean noMenuMargin = showUserInfo ? showRealName : false;
            if ((dirtyFlags & 0xd8L) != 0) {
                dirtyFlags |= noMenuMargin ? 0x80000000L : 0x40000000L;
            }
            Resources resources;
            int dimenId;
            if (noMenuMargin) {
                resources = tvMenuFirst.getResources();
                dimenId = R.dimen.zero;
            } else {
                resources = tvMenuFirst.getResources();
                dimenId = R.dimen.margintop;
            }
            menuMarginTop = (int) resources.getDimension(dimenId);
        } else {
            menuMarginTop = 0;
        }
        int layoutMenuVisibility;
        if ((dirtyFlags & 0xe8L) != 0) {
            // The menu shows only when loginState is true and qianheUser is false or null.
            boolean showMenu = showUserInfo ? hideCard : false;
            if ((dirtyFlags & 0xe8L) != 0) {
                dirtyFlags |= showMenu ? 0x800000L : 0x400000L;
            }
            layoutMenuVisibility = showMenu ? View.VISIBLE : View.GONE;
        } else {
            layoutMenuVisibility = 0;
        }
        String nickName;
        Drawable certifiedDrawable;
        String realName;
        Drawable vDrawable;
        // Tests the fetch bits derived from showRealName: 0x10000 nickName, 0x20000 realName,
        // 0x1000000 V drawable and 0x400000000 certified drawable. With none of them set, the user
        // is not read here.
        if ((dirtyFlags & 0x401030000L) != 0) {
            if (viewModel != null) {
                userData = viewModel.user;
            }
            updateLiveDataRegistration(1, userData);
            if (userData != null) {
                user = userData.getValue();
            }
            if ((dirtyFlags & 0x10000L) != 0 && user != null) {
                nickName = user.getNickName();
            } else {
                nickName = null;
            }
            // userRole is re-read because the earlier section leaves it at 0 when only
            // blueWhaleUser changed. A null user keeps that 0, which selects the yellow drawables.
            if ((dirtyFlags & 0x401000000L) != 0) {
                if (user != null) {
                    userRole = user.getUserRole();
                }
                // role 5 gets the blue flags, every other role the yellow ones
                boolean blueRole = userRole == 5;
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= blueRole ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= blueRole ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    Context context;
                    int drawableId;
                    if (blueRole) {
                        context = tvName.getContext();
                        drawableId = R.drawable.user_flag_blue_certified;
                    } else {
                        context = tvName.getContext();
                        drawableId = R.drawable.user_flag_yellow_certified;
                    }
                    // Loaded through tvName's context; it ends up on tvName's left only while the
                    // nickname is displayed.
                    certifiedDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    certifiedDrawable = null;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    Context context;
                    int drawableId;
                    if (blueRole) {
                        context = tvName.getContext();
                        drawableId = R.drawable.user_flag_blue_v;
                    } else {
                        context = tvName.getContext();
                        drawableId = R.drawable.user_flag_yellow_v;
                    }
                    vDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    vDrawable = null;
                }
            } else {
                vDrawable = null;
                certifiedDrawable = null;
            }
            if ((dirtyFlags & 0x20000L) != 0 && user != null) {
                realName = user.getRealName();
            } else {
                realName = null;
            }
        } else {
            vDrawable = null;
            certifiedDrawable = null;
            realName = null;
            nickName = null;
        }
        // With showRealName false, name visibility depends on qianheUser. If only blueWhaleUser
        // changed to false, 0xe0 is clear but 0x10000000000 is set, so qianheUser is read here.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                showCardData = viewModel.qianheUser;
            }
            updateLiveDataRegistration(5, showCardData);
            showCard = ViewDataBinding.safeUnbox(showCardData != null ? showCardData.getValue() : showCardValue);
            if ((dirtyFlags & 0xe0L) != 0) {
                if (showCard) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        Drawable drawableRight;
        Drawable drawableLeft;
        String displayName;
        // blueWhaleUser true shows realName with no drawables. Otherwise nickName is shown, with
        // the certified drawable on the left and the V drawable on the right. The text goes to
        // tvSummary and the drawables to tvName.
        if ((dirtyFlags & 0xd2L) != 0) {
            drawableRight = showRealName ? null : vDrawable;
            drawableLeft = !showRealName ? certifiedDrawable : null;
            displayName = showRealName ? realName : nickName;
        } else {
            drawableRight = null;
            drawableLeft = null;
            displayName = null;
        }
        int nameVisibility;
        if ((dirtyFlags & 0xf0L) != 0) {
            // tvName shows when blueWhaleUser or qianheUser is true; both false or null hide it.
            boolean nameVisible = showRealName ? true : showCard;
            if ((dirtyFlags & 0xf0L) != 0) {
                dirtyFlags |= nameVisible ? 0x80000L : 0x40000L;
            }
            nameVisibility = nameVisible ? View.VISIBLE : View.GONE;
        } else {
            nameVisibility = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // imageRole gets the badge for userRole and tvName the title from getUserTitle. With
            // no model they receive 0 and null.
            UserInfoViewModel.setBlueWhaleBadge(this.imageRole, userRole);
            TextViewBindingAdapter.setText(this.tvName, roleName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.headerView.setVisibility(userInfoVisibility);
            this.buttonBack.setVisibility(backVisibility);
            this.tvIdentity.setVisibility(backVisibility);
            this.layoutUser.setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.cardView.setVisibility(cardVisibility);
            this.viewDivider.setVisibility(cardVisibility);
            this.tvWhale.setVisibility(whaleVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvName, drawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.tvName, drawableRight);
            TextViewBindingAdapter.setText(this.tvSummary, displayName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvName, nameTextSize);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            this.tvName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            ViewBindingAdapter2.setTopMargin(this.tvMenuFirst, menuMarginTop);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.layoutMenu.setVisibility(layoutMenuVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A null commentDot value counts as false and hides tvVipTip.
            this.tvVipTip.setVisibility(ViewDataBinding.safeUnbox(RedDotManager.getInstance().commentDot.getValue()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // tvNotice is selected only when enabledFlag holds true.
            this.tvNotice.setSelected(noticeSelected);
        }
    }
}
