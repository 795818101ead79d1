package com.DraraVia.how_to_draw_anime;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step's picture: a two-finger pinch zooms it between its fitted size and MAX_SCALE times that;
 * one-finger swipes are left to the pager.
 */
public class DraraVia_Touch extends ImageView {
	static final float MAX_SCALE = 4f;
	float Scale = 1f;
	ScaleGestureDetector detector;
	
	public DraraVia_Touch(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector g) {
				float scale = Math.max(1f, Math.min(Scale * g.getScaleFactor(), MAX_SCALE));
				// Back at the fitted size the picture is centred again.
				if (scale == 1f) {
					setScaleType(ScaleType.FIT_CENTER);
				} else {
					Matrix m = new Matrix(getImageMatrix());
					m.postScale(scale / Scale, scale / Scale, g.getFocusX(), g.getFocusY());
					setScaleType(ScaleType.MATRIX);
					setImageMatrix(m);
				}
				Scale = scale;
				return true;
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}
}
