/*
 * Binding base for the recommendation summary screen. It exposes nineteen views as public final
 * fields and holds three bindable variables: a click listener, a searched child bean and a summary
 * bean. A subclass implements the three setters, and the getters return whatever those setters
 * last stored, or null before any call.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyRecSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView childAuthStatus;
  @NonNull
  public final android.widget.ImageView childClose;
  @NonNull
  public final android.widget.RelativeLayout childInfo;
  @NonNull
  public final android.widget.TextView contributionRule;
  @NonNull
  public final android.widget.TextView directDetail;
  /**
   * Input field whose text the screen can read before running a child search.
   */
  @NonNull
  public final android.widget.EditText editChildUid;
  @NonNull
  public final android.widget.TextView indirectDetail;
  /**
   * An ImageView despite its name, so it can only show an image, not text.
   */
  @NonNull
  public final android.widget.ImageView levelText;
  @NonNull
  public final android.widget.ImageView logo;
  @NonNull
  public final android.widget.RelativeLayout myContributionField;
  @NonNull
  public final android.widget.TextView parentId;
  /**
   * A StateTextView from the simplelib library rather than a plain TextView.
   */
  @NonNull
  public final com.zendanor.simplelib.view.StateTextView searchChild;
  @NonNull
  public final android.widget.LinearLayout startField;
  @NonNull
  public final android.widget.TextView t1;
  @NonNull
  public final android.widget.TextView t2;
  @NonNull
  public final android.widget.TextView teamAmountText;
  @NonNull
  public final android.widget.TextView wxAccount;
  /**
   * One listener meant to be shared by the screen's clickable views.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * Result of a child search; null until setChild stores one.
   */
  @Bindable
  protected com.belrerel.tourist.bean.me.SearchChildBean mChild;
  /**
   * Summary data for the screen; null until setBean stores one.
   */
  @Bindable
  protected com.belrerel.tourist.bean.me.MyRecSummary mBean;
  /**
   * Parameter order is alphabetical by field name, and the subclass must pass each mapped view in
   * this order.
   */
  protected MyRecSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView back, android.widget.TextView childAuthStatus, android.widget.ImageView childClose, android.widget.RelativeLayout childInfo, android.widget.TextView contributionRule, android.widget.TextView directDetail, android.widget.EditText editChildUid, android.widget.TextView indirectDetail, android.widget.ImageView levelText, android.widget.ImageView logo, android.widget.RelativeLayout myContributionField, android.widget.TextView parentId, com.zendanor.simplelib.view.StateTextView searchChild, android.widget.LinearLayout startField, android.widget.TextView t1, android.widget.TextView t2, android.widget.TextView teamAmountText, android.widget.TextView wxAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.childAuthStatus = childAuthStatus;
    this.childClose = childClose;
    this.childInfo = childInfo;
    this.contributionRule = contributionRule;
    this.directDetail = directDetail;
    this.editChildUid = editChildUid;
    this.indirectDetail = indirectDetail;
    this.levelText = levelText;
    this.logo = logo;
    this.myContributionField = myContributionField;
    this.parentId = parentId;
    this.searchChild = searchChild;
    this.startField = startField;
    this.t1 = t1;
    this.t2 = t2;
    this.teamAmountText = teamAmountText;
    this.wxAccount = wxAccount;
  }

  /**
   * Abstract; the subclass is expected to write mClick so that getClick returns the new listener.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
  /**
   * Abstract; getChild only reflects what this setter leaves in mChild.
   */
  public abstract void setChild(@Nullable com.belrerel.tourist.bean.me.SearchChildBean child);
  @Nullable
  public com.belrerel.tourist.bean.me.SearchChildBean getChild() {
    return mChild;
  }
  /**
   * Abstract; getBean only reflects what this setter leaves in mBean.
   */
  public abstract void setBean(@Nullable com.belrerel.tourist.bean.me.MyRecSummary bean);
  @Nullable
  public com.belrerel.tourist.bean.me.MyRecSummary getBean() {
    return mBean;
  }
}
