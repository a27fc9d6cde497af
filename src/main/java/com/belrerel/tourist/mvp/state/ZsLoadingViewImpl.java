package com.belrerel.tourist.mvp.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belrerel.tourist.R;

import lib.base.core.util.MessageUtils;
import lib.base.core.view.state.LoadingStateView;

public class ZsLoadingViewImpl extends RelativeLayout implements LoadingStateView
{

    public ProgressBar progressBar;
    public ImageView imageView;


    public ZsLoadingViewImpl ( Context context)
	{
        this ( context, null) ;
    }


	/**
	 * Instantiates a new Loading view.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public ZsLoadingViewImpl(Context context, AttributeSet attrs)
	{
		this ( context, attrs, 0) ;
	}


	/**
	 * Instantiates a new Loading view.
	 *
	 * @param context  the context
	 * @param attrs    the attrs
	 * @param defStyle the def style
	 */
	public ZsLoadingViewImpl(Context context, AttributeSet attrs, int defStyle)
	{
		super ( context, attrs, defStyle) ;
        LayoutInflater.from ( context) .inflate ( R.layout.general_loading, this) ;

        progressBar = findViewById ( R.id.loading) ;
        progressBar.setIndeterminateDrawable ( MessageUtils.getDrawable(R.drawable.loading_bg) ) ;
        progressBar.setProgressDrawable( MessageUtils.getDrawable(R.drawable.loading_bg) ) ;
    }


	@Override
	public void showLoading ( )
	{
		setVisibility ( View.VISIBLE ) ;
	}


	@Override
	public void hide ( )
	{
		setVisibility ( View.GONE ) ;
	}
}
