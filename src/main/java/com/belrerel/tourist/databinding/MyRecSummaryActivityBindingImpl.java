/*
 * Binds a recommendation-summary screen: a click listener, a searched child and a summary bean are
 * pushed into the views mapped from the layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives texts, colours and visibilities, and writes only the view groups whose bit
 * or the invalidate-all bit is set. Clicks go through one reused ClickForwarder, and since no
 * observable fields are tracked, only the setters or invalidateAll start an update.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.MyRecSummary;
import com.belrerel.tourist.bean.me.SearchChildBean;

import com.belrerel.tourist.databinding.LevelBindingAdapter;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.util.StringHelper;

public class MyRecSummaryActivityBindingImpl extends MyRecSummaryActivityBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, together with the slot mapBindings
     * stores each of them in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 38 and 39 sit after all expression-bound views, so the 40-slot array covers
        // indexes 0 to 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_child_uid, 38);
        sViewsWithIds.put(R.id.start_field, 39);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView childAuthName;
    @NonNull
    private final android.widget.TextView childMobile;
    /**
     * Parent info row, shown or hidden by whether the bean's parent account is "0".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView22 and mboundView23 share one visibility, so the authenticated count and its
     * companion view appear and disappear together.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.ImageView parentIcon;
    @NonNull
    private final android.widget.ImageView parentLevel;
    @NonNull
    private final android.widget.TextView parentMobileView;
    @NonNull
    private final android.widget.TextView parentWxView;
    /**
     * Shown only when there is no parent, always the opposite of mboundView2.
     */
    @NonNull
    private final android.view.View parentdivider;
    /**
     * Created on the first pass that has a non-null click listener, then reused so the views keep
     * one listener object whose target is swapped.
     */
    private ClickForwarder clickForwarder;
    // dirty flag: bit 0 click, bit 1 child, bit 2 bean, bit 3 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyRecSummaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 40-slot array, placing tagged views at their
        // layout index and id-only views at the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private MyRecSummaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views the base type exposes as fields are passed in its parameter order, each taken from
        // its slot. The 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[33]
                , (android.widget.EditText) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (com.zendanor.simplelib.view.StateTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
        );
        // Clearing the tag mapBindings used to locate each bound view leaves the tag free for
        // other code.
        this.avatar.setTag(null);
        this.back.setTag(null);
        this.childAuthStatus.setTag(null);
        this.childClose.setTag(null);
        this.childInfo.setTag(null);
        this.contributionRule.setTag(null);
        this.directDetail.setTag(null);
        this.indirectDetail.setTag(null);
        this.levelText.setTag(null);
        this.logo.setTag(null);
        // Views used only by this class are taken from the same array and stay private.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.childAuthName = (android.widget.TextView) bindings[13];
        this.childAuthName.setTag(null);
        this.childMobile = (android.widget.TextView) bindings[15];
        this.childMobile.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.parentIcon = (android.widget.ImageView) bindings[5];
        this.parentIcon.setTag(null);
        this.parentLevel = (android.widget.ImageView) bindings[6];
        this.parentLevel.setTag(null);
        this.parentMobileView = (android.widget.TextView) bindings[7];
        this.parentMobileView.setTag(null);
        this.parentWxView = (android.widget.TextView) bindings[8];
        this.parentWxView.setTag(null);
        this.parentdivider = (android.view.View) bindings[9];
        this.parentdivider.setTag(null);
        this.myContributionField.setTag(null);
        this.parentId.setTag(null);
        this.searchChild.setTag(null);
        this.t1.setTag(null);
        this.t2.setTag(null);
        this.teamAmountText.setTag(null);
        this.wxAccount.setTag(null);
        // Links the root view to this binding, so looking the binding up from the root finds this
        // object.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass
        // writes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: pending bits are replaced by the single bit 0x8. Each
            // group mask, 0x9, 0xa and 0xc, includes that bit, so all three groups rebind.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor that the setters and executeBindings use to change the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 2 and 1 select click, child and bean. Any other id returns false with no state
        // change, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (2 == variableId) {
            setChild((com.belrerel.tourist.bean.me.SearchChildBean) variable);
        } else if (1 == variableId) {
            setBean((com.belrerel.tourist.bean.me.MyRecSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the value before marking bit 0 and requesting a rebind. executeBindings reads
        // mClick later, so only the last listener set before a pass is applied.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setChild(@Nullable com.belrerel.tourist.bean.me.SearchChildBean Child) {
        // Same pattern as setClick, with bit 1 (0x2) and property id 2.
        this.mChild = Child;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.belrerel.tourist.bean.me.MyRecSummary Bean) {
        // Same pattern with bit 2 (0x4) and property id 1.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, edits inside the child or bean objects never
        // refresh views until the setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // rest of this pass sets a fresh bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        android.view.View.OnClickListener click = mClick;
        SearchChildBean child = mChild;
        MyRecSummary bean = mBean;
        ClickForwarder clickListener;
        // Mask 0x9 is the click bit or the invalidate-all bit. After invalidateAll with no click
        // set, clickListener stays null and all seven clickable views get a null listener.
        if ((dirtyFlags & 0x9L) != 0 && click != null) {
            ClickForwarder forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            // Because click is non-null here, setListener returns the forwarder itself.
            clickListener = forwarder.setListener(click);
        } else {
            clickListener = null;
        }

        // Mask 0xa is the child bit or the invalidate-all bit.
        long childFlags = dirtyFlags & 0xaL;
        String childIdCardName;
        boolean hasIdCardName;
        String childAvatar;
        String childWxAccount;
        String childMobileNumber;
        int wxAccountVisibility;
        int childInfoVisibility;
        String childLevel;
        String authStatusText;
        if (childFlags != 0) {
            int authStatus;
            // A null child takes defaults: auth status 0 yields the second status label, the info
            // panel is gone, and the name falls back to its fixed label.
            if (child != null) {
                childLevel = child.getLevel();
                authStatus = child.getAuth_status();
                childAvatar = child.getAvatar();
                childIdCardName = child.getId_card_name();
                childWxAccount = child.getWx_account();
                childMobileNumber = child.getMobile();
            } else {
                childLevel = null;
                authStatus = 0;
                childAvatar = null;
                childIdCardName = null;
                childWxAccount = null;
                childMobileNumber = null;
            }
            boolean hasChild = child != null;
            if (childFlags != 0) {
                dirtyFlags |= hasChild ? 0x20000L : 0x10000L;
            }
            // Only an auth_status of exactly 1 counts as authenticated. Any other value, including
            // the null-child default 0, selects the second label.
            boolean authed = authStatus == 1;
            hasIdCardName = StringHelper.isNotEmpty(childIdCardName);
            boolean hasWxAccount = StringHelper.isNotEmpty(childWxAccount);
            // 0 and 8 are View.VISIBLE and View.GONE. The child info panel depends only on whether
            // a child is set, not on its contents.
            childInfoVisibility = hasChild ? 0 : 8;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= authed ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasIdCardName ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasWxAccount ? 0x8000L : 0x4000L;
            }
            authStatusText = authed ? "已实名" : "未实名";
            // The WeChat account view is GONE whenever StringHelper.isNotEmpty rejects the account
            // string.
            wxAccountVisibility = hasWxAccount ? 0 : 8;
        } else {
            // Defaults for a pass where the child group is not dirty. They are never written,
            // because childBindFlags is zero in that case.
            childInfoVisibility = 0;
            childLevel = null;
            authStatusText = null;
            hasIdCardName = false;
            childIdCardName = null;
            childAvatar = null;
            childWxAccount = null;
            childMobileNumber = null;
            wxAccountVisibility = 0;
        }

        // Mask 0xc is the bean bit or the invalidate-all bit.
        long beanFlags = dirtyFlags & 0xcL;
        String indirectNoAuthText;
        String parentAccount;
        int niceNumberVisibility;
        String indirectAmount;
        String teamTotalChildrenText;
        String directAmount;
        String myTodayContribution;
        String teamAmountLabel;
        String teamTotalAuth;
        String parentWxText;
        String myTotalContribution;
        String parentMobileText;
        String indirectHaveAuthText;
        String directNoAuthText;
        int parentInfoVisibility;
        int parentIdColor;
        int parentDividerVisibility;
        String teamTotalContributionText;
        String teamChildren2Contribution;
        int authCountVisibility;
        String directHaveAuthText;
        String teamChildren1Contribution;
        String parentLevelValue;
        String parentAvatar;
        int teamCountColor;
        if (beanFlags != 0) {
            int teamTotalChildren;
            String teamTotalContribution;
            String directHaveAuth;
            int parentHaveNiceNumber;
            String indirectHaveAuth;
            String parentWxAccount;
            String directNoAuth;
            String indirectNoAuth;
            String parentMobileMix;
            // A null bean leaves every string null and both counts 0, which takes the no-team and
            // no-nice-number branches below.
            if (bean != null) {
                parentLevelValue = bean.getParent_level();
                indirectAmount = bean.getIndirect_amount();
                teamTotalChildren = bean.getTeam_total_children();
                directAmount = bean.getDirect_amount();
                myTodayContribution = bean.getMy_today_contribution();
                parentHaveNiceNumber = bean.getParent_have_nice_number();
                myTotalContribution = bean.getMy_total_contribution();
                teamTotalContribution = bean.getTeam_total_contribution();
                indirectHaveAuth = bean.getIndirect_have_auth();
                parentWxAccount = bean.getParent_wx_account();
                parentAvatar = bean.getParent_avatar();
                directNoAuth = bean.getDirect_no_auth();
                teamChildren1Contribution = bean.getTeam_children1_contribution();
                parentAccount = bean.getParent_account();
                indirectNoAuth = bean.getIndirect_no_auth();
                teamTotalAuth = bean.getTeam_total_auth();
                teamChildren2Contribution = bean.getTeam_children2_contribution();
                parentMobileMix = bean.getParent_mobile_mix();
                directHaveAuth = bean.getDirect_have_auth();
            } else {
                directNoAuth = null;
                teamChildren1Contribution = null;
                directHaveAuth = null;
                parentHaveNiceNumber = 0;
                myTotalContribution = null;
                parentWxAccount = null;
                parentAvatar = null;
                indirectHaveAuth = null;
                parentLevelValue = null;
                indirectAmount = null;
                teamTotalChildren = 0;
                directAmount = null;
                myTodayContribution = null;
                teamTotalContribution = null;
                teamTotalAuth = null;
                teamChildren2Contribution = null;
                parentAccount = null;
                indirectNoAuth = null;
                parentMobileMix = null;
            }
            // A team exists only when team_total_children is above 0. With 0, views 22 and 23 are
            // GONE, the label switches to its shorter form, and the count uses the second colour.
            boolean hasTeam = teamTotalChildren > 0;
            teamTotalChildrenText = String.valueOf(teamTotalChildren);
            boolean hasNiceNumber = parentHaveNiceNumber == 1;
            // String.valueOf on a null String goes to the Object overload and yields the text
            // "null".
            teamTotalContributionText = String.valueOf(teamTotalContribution);
            // String concatenation turns a null account into the text "null" after the prefix, as
            // with a null bean.
            parentWxText = "微信号: " + parentWxAccount;
            // an account of "0" means there is no parent
            boolean noParent = "0".equals(parentAccount);
            parentMobileText = "手机号: " + parentMobileMix;
            if (beanFlags != 0) {
                if (hasTeam) {
                    dirtyFlags |= 0x20L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10L | 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasNiceNumber) {
                    dirtyFlags |= 0x2000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (noParent) {
                    dirtyFlags |= 0x800L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x40000L;
                }
            }
            authCountVisibility = hasTeam ? 0 : 8;
            // Both values are ARGB colour ints passed to setTextColor; the first is used when a
            // team exists.
            teamCountColor = hasTeam ? -6710887 : -13421773;
            teamAmountLabel = hasTeam ? "实名人数 / 团队总人数" : "团队总人数";
            // A parent_have_nice_number of exactly 1 makes parentIcon visible and draws parentId
            // in the first colour.
            parentIdColor = hasNiceNumber ? -310661 : -13421773;
            niceNumberVisibility = hasNiceNumber ? 0 : 8;
            // Each count string from the bean is placed between a fixed prefix and suffix. A null
            // count becomes "null" inside the sentence.
            indirectHaveAuthText = "已实名认证 " + indirectHaveAuth + " 人";
            directNoAuthText = "未实名认证 " + directNoAuth + " 人";
            // The parent row and the divider are mutually exclusive. An account of "0" hides the
            // row and shows the divider, while any other value, including null from a missing
            // bean, does the reverse.
            parentInfoVisibility = noParent ? 8 : 0;
            parentDividerVisibility = noParent ? 0 : 8;
            indirectNoAuthText = "未实名认证 " + indirectNoAuth + " 人";
            directHaveAuthText = "已实名认证 " + directHaveAuth + " 人";
        } else {
            // Defaults for a pass where the bean group is not dirty. They are never written,
            // because the bean block below is skipped.
            parentAvatar = null;
            teamChildren2Contribution = null;
            directNoAuthText = null;
            parentInfoVisibility = 0;
            teamChildren1Contribution = null;
            teamTotalAuth = null;
            directHaveAuthText = null;
            myTodayContribution = null;
            teamTotalContributionText = null;
            myTotalContribution = null;
            authCountVisibility = 0;
            teamCountColor = 0;
            teamTotalChildrenText = null;
            parentIdColor = 0;
            parentDividerVisibility = 0;
            parentWxText = null;
            parentMobileText = null;
            parentLevelValue = null;
            niceNumberVisibility = 0;
            indirectNoAuthText = null;
            indirectHaveAuthText = null;
            indirectAmount = null;
            directAmount = null;
            teamAmountLabel = null;
            parentAccount = null;
        }

        long childBindFlags = dirtyFlags & 0xaL;
        // Uses the id-card name when StringHelper.isNotEmpty accepts it, otherwise a fixed label.
        // The value is null only when the child group is not dirty, and then it is never read.
        String childNameText = childBindFlags != 0 ? (hasIdCardName ? childIdCardName : "未认证") : null;
        // Bean group: runs when setBean or invalidateAll marked it, and writes every parent and
        // team view from the values derived above.
        if ((dirtyFlags & 0xcL) != 0) {
            // The parent avatar string goes to ImageLoader with null as the third argument, even
            // when the bean is null.
            ImageLoader.loadImage(this.avatar, parentAvatar, null);
            this.mboundView2.setVisibility(parentInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, teamTotalContributionText);
            TextViewBindingAdapter.setText(this.mboundView22, teamTotalAuth);
            this.mboundView22.setVisibility(authCountVisibility);
            this.mboundView23.setVisibility(authCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, teamTotalChildrenText);
            this.mboundView24.setTextColor(teamCountColor);
            TextViewBindingAdapter.setText(this.mboundView26, myTotalContribution);
            TextViewBindingAdapter.setText(this.mboundView27, myTodayContribution);
            TextViewBindingAdapter.setText(this.mboundView28, teamChildren1Contribution);
            TextViewBindingAdapter.setText(this.mboundView29, teamChildren2Contribution);
            TextViewBindingAdapter.setText(this.mboundView31, directHaveAuthText);
            TextViewBindingAdapter.setText(this.mboundView32, directNoAuthText);
            TextViewBindingAdapter.setText(this.mboundView35, indirectHaveAuthText);
            TextViewBindingAdapter.setText(this.mboundView36, indirectNoAuthText);
            this.parentIcon.setVisibility(niceNumberVisibility);
            // The raw parent level string is handed to LevelBindingAdapter, which decides how
            // parentLevel shows it.
            LevelBindingAdapter.setAccountLevel(this.parentLevel, parentLevelValue);
            TextViewBindingAdapter.setText(this.parentMobileView, parentMobileText);
            TextViewBindingAdapter.setText(this.parentWxView, parentWxText);
            this.parentdivider.setVisibility(parentDividerVisibility);
            // parentId shows the account exactly as received, including "0" in the no-parent case.
            TextViewBindingAdapter.setText(this.parentId, parentAccount);
            this.parentId.setTextColor(parentIdColor);
            TextViewBindingAdapter.setText(this.t1, directAmount);
            TextViewBindingAdapter.setText(this.t2, indirectAmount);
            TextViewBindingAdapter.setText(this.teamAmountText, teamAmountLabel);
        }
        // Listener group: the seven clickable views all get the same listener, or all get null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.back.setOnClickListener(clickListener);
            this.childClose.setOnClickListener(clickListener);
            this.contributionRule.setOnClickListener(clickListener);
            this.directDetail.setOnClickListener(clickListener);
            this.indirectDetail.setOnClickListener(clickListener);
            this.myContributionField.setOnClickListener(clickListener);
            this.searchChild.setOnClickListener(clickListener);
        }
        // Child group: writes the searched child's status, level, avatar, name, mobile and WeChat
        // account together.
        if (childBindFlags != 0) {
            TextViewBindingAdapter.setText(this.childAuthStatus, authStatusText);
            this.childInfo.setVisibility(childInfoVisibility);
            // The child's level is shown through the same adapter as the parent level, so both
            // render alike.
            LevelBindingAdapter.setAccountLevel(this.levelText, childLevel);
            ImageLoader.loadImage(this.logo, childAvatar, null);
            TextViewBindingAdapter.setText(this.childAuthName, childNameText);
            TextViewBindingAdapter.setText(this.childMobile, childMobileNumber);
            TextViewBindingAdapter.setText(this.wxAccount, childWxAccount);
            // Visibility is written after the text, so an empty account leaves the view GONE.
            this.wxAccount.setVisibility(wxAccountVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener {
        /**
         * Click target that the forwarder delegates to. setListener replaces it without touching
         * the views the forwarder is attached to.
         */
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener so the caller can clear the views' listener instead of
         * attaching a forwarder with no target.
         */
        public ClickForwarder setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so one listener can tell the seven views
            // apart by the view it receives.
            this.listener.onClick(view);
        }
    }
}
