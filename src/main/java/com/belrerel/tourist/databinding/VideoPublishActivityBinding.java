/*
 * Declares the handles for the video publish screen layout, eleven views plus one EditText for the
 * title, and a bindable click listener. All views arrive by position through the constructor and
 * stay fixed. The listener is changed only through the abstract setClick, which schedules a
 * rebind, and read back through getClick.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView antLink;
  @NonNull
  public final android.widget.LinearLayout antLinkContainer;
  @NonNull
  public final android.widget.TextView antLinkShow;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.ImageView delete;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView link;
  @NonNull
  public final android.widget.TextView linkPreview;
  @NonNull
  public final android.widget.ImageView linkSign;
  @NonNull
  public final android.widget.ImageView play;
  @NonNull
  public final android.widget.TextView question;
  /**
   * The only editable view in this layout; its text is read from and written to the widget
   * directly, since no variable is bound to it.
   */
  @NonNull
  public final android.widget.EditText title;
  /**
   * Shared listener attached to the tappable views when bound; null clears their click handling.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;
  /**
   * The view arguments are assigned by position, so the order here must match the slot order used
   * by the subclass.
   */
  protected VideoPublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView antLink, android.widget.LinearLayout antLinkContainer, android.widget.TextView antLinkShow, android.widget.ImageView back, android.widget.ImageView delete, android.widget.ImageView image, android.widget.TextView link, android.widget.TextView linkPreview, android.widget.ImageView linkSign, android.widget.ImageView play, android.widget.TextView question, android.widget.EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antLink = antLink;
    this.antLinkContainer = antLinkContainer;
    this.antLinkShow = antLinkShow;
    this.back = back;
    this.delete = delete;
    this.image = image;
    this.link = link;
    this.linkPreview = linkPreview;
    this.linkSign = linkSign;
    this.play = play;
    this.question = question;
    this.title = title;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of attaching it at once.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
}
