/*
 * Shows a picker with camera, gallery and cancel rows, and forwards the first two choices to the
 * hosting context when that context implements SelectImagePopCall. Choosing camera or gallery only
 * calls back and leaves the popup open; cancel dismisses it.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrerel.tourist.R;

/**
 * <p>描述：选择图片或拍照</p>
 */
public class SelectImagePop extends BasePopupWindow {

    private SelectImagePopCall mCallBack;

    public SelectImagePop(Context context) {
        super(context);
        // A context that does not implement the interface leaves mCallBack null, and the camera
        // and photo clicks then do nothing.
        if (context instanceof SelectImagePopCall) {
            mCallBack = (SelectImagePopCall) context;
        }
        // initListener reads mView, so the layout must already have been inflated by initView at
        // this point.
        initListener();
    }

    @Override
    public void initSetting() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    @Override
    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_select_image, null);
    }

    @Override
    public void initListener() {
        super.initListener();
        //拍照
        RelativeLayout relativeLayout_camera = mView.findViewById(R.id.rel_camera);
        relativeLayout_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This null check covers contexts that are not a SelectImagePopCall.
                if (mCallBack != null) {
                    mCallBack.callCamera();
                }
            }
        });
        //选择图片
        RelativeLayout relativeLayout_photo = mView.findViewById(R.id.rel_photo);
        relativeLayout_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.callPicture();
                }
            }
        });

        //取消
        TextView textView_cancel = mView.findViewById(R.id.tv_cannel);
        textView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Implemented by the context passed to the constructor. Neither call dismisses the popup, so
     * the implementer decides when to close it.
     */
    public interface SelectImagePopCall{
        void callCamera();

        void callPicture();
    }
}
