/*
 * A MultiStateView that builds its own view for each of four states as it is constructed: loading,
 * network error, empty, and a blank View for content. Every constructor stores the context first,
 * because initStateViews needs it to create those views.
 */
package com.belrerel.tourist.mvp.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.kennyc.view.MultiStateView;

public class ZsCommonStateLayout extends MultiStateView
{
	public Context              context;
	public ZsLoadingViewImpl    loadingView;
	public ZsNetErrorViewImpl   netErrorView;
	public View                 contentView;
	public View                 emptyView;

	public ZsCommonStateLayout ( Context context) {
		super ( context) ;
		this.context = context;
		initStateViews ( ) ;
	}

	public ZsCommonStateLayout ( Context context, AttributeSet attrs) {
		super ( context, attrs) ;
		this.context = context;
		initStateViews ( ) ;
	}

	public ZsCommonStateLayout ( Context context, AttributeSet attrs, int defStyleAttr) {
		super ( context, attrs, defStyleAttr) ;
		this.context = context;
		initStateViews ( ) ;
	}


	private void initStateViews ( ) {
		loadingView     =  new ZsLoadingViewImpl(context) ;
		netErrorView    =  new ZsNetErrorViewImpl(context) ;
		contentView     =  new View(context) ;
		emptyView       =  new EmptyViewImpl(context);

		// Each view is registered against its state constant, so switching the view state shows
		// the matching one; the public fields keep references so callers can reach the views
		// later.
		setViewForState ( contentView, VIEW_STATE_CONTENT) ;
		setViewForState ( loadingView, VIEW_STATE_LOADING  ) ;
		setViewForState ( netErrorView, VIEW_STATE_ERROR ) ;
		setViewForState ( emptyView, VIEW_STATE_EMPTY) ;
	}
}
