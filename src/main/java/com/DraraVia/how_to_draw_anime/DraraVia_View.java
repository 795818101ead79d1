package com.DraraVia.how_to_draw_anime;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the lesson screen, inflated from activity_detail as view_pager.
 */
public class DraraVia_View extends ViewPager {
	public DraraVia_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
