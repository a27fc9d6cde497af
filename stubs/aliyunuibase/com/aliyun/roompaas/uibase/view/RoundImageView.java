// Stand-in for the Aliyun live-room UI kit's RoundImageView (com.aliyun.roompaas.uibase): a plain ImageView.
package com.aliyun.roompaas.uibase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
