package com.belrerel.tourist.mvp.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

import lib.base.core.view.state.NetErrorStateView;

public class ZsNetErrorViewImpl extends RelativeLayout implements NetErrorStateView
{
    public View         reloadButton;

	public ZsNetErrorViewImpl (Context context)
	{
        this ( context, ( AttributeSet ) null) ;
    }


	/**
	 * Instantiates a new Net error view.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public ZsNetErrorViewImpl(Context context, @Nullable AttributeSet attrs)
	{
		this ( context, attrs, 0) ;
    }

	/**
	 * Instantiates a new Net error view.
	 *
	 * @param context  the context
	 * @param attrs    the attrs
	 * @param defStyle the def style
	 */
	public ZsNetErrorViewImpl(Context context, @Nullable AttributeSet attrs, int defStyle)
	{
		super ( context, attrs, defStyle) ;
        LayoutInflater.from ( context) .inflate ( R.layout.general_net_error, this, true ) ;
        reloadButton = findViewById ( R.id.net_error_reload ) ;
    }

	@Override
	public void setReloadListener(OnClickListener reloadListener)
	{
		reloadButton.setOnClickListener( reloadListener ) ;
	}


	@Override
	public void show ( )
	{
		setVisibility ( View.VISIBLE) ;
	}


	@Override
	public void hide ( )
	{
		setVisibility ( View.GONE ) ;
	}

}
