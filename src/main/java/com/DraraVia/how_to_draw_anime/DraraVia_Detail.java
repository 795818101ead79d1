/*
 * Shows the step images stored in one asset folder as a swipeable pager, with previous and next
 * buttons, a step counter and a banner ad. onCreate reads the start position and the folder name
 * from the launching intent, lists that asset folder into a static array, and hands it to
 * TouchImageAdapter, which decodes each page's image from assets on demand. The page-change
 * listener and both buttons read the pager's current item, so the step label follows the page
 * however the user moves.
 */
package com.DraraVia.how_to_draw_anime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DraraVia_Detail extends Activity{
	
	/**
	 * Asset file names of the current folder, shared by onCreate and the adapter; being static, a
	 * later instance of this activity replaces it.
	 */
	private static String[] arrImagesStrings;
	private static int TOTAL_IMAGES;
	
	
	TextView txtstep;
	TextView tv;
	Dialog d;
	DraraVia_Touch img;
	DraraVia_View mViewPager;
	Button btnback;
	Button btnnext;
	StringBuilder sb;
	
	String Foldername;
	int pos;
	private int currentPosition = 0;
	private AdRequest adRequest;
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		sb= new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString());
		sb.append(File.separator);
		sb.append(getString(R.string.app_name));
		
		mViewPager = (DraraVia_View) findViewById(R.id.view_pager);
		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);
		txtstep = (TextView) findViewById(R.id.textView_stepsize);
		
		Intent i = getIntent();
		// Defaults to the first page when the intent carries no position.
		pos=i.getIntExtra("position", 0);
		Foldername=i.getStringExtra("Folder");
		
		// Must run before the adapter is set, because getCount and instantiateItem both read this
		// array.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES =  arrImagesStrings.length;
		String image=Foldername+"/"+mViewPager;
		Picasso.with(getApplicationContext())
		.load(Uri.parse("file:///android_asset/"+image));
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				// Shows a one-based step, so page index 0 of 12 images reads Step:1/12.
				txtstep.setText("Step:"+String.valueOf(position+1)+"/"+TOTAL_IMAGES);
			}
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			public void onPageScrollStateChanged(int state) {}
		});
		// The listener only fires on later page changes, so the label for the starting page is set
		// here.
		txtstep.setText("Step:"+String.valueOf(mViewPager.getCurrentItem()+1)+"/"+TOTAL_IMAGES);
		btnback.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;

				// At the first page the target falls back to the current item, so pressing back at
				// index 0 stays at 0.
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}

				mViewPager.setCurrentItem(positionToMoveTo);
				
			}
		});
		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;

				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
				}

				mViewPager.setCurrentItem(positionToMoveTo);
				
			}
		});
    }
	
	/**
	 * Returns the entry names under the given asset path, or null when the path has no entries or
	 * listing throws.
	 */
	private String[] listAssetFiles(String path) {
		String [] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
			return null;
		}
		return null;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	/**
	 * Builds pages lazily: each page is a new view decoded from the asset Foldername/name, and
	 * that view itself is the key object the pager keeps for the page.
	 */
	public class TouchImageAdapter extends PagerAdapter {
		
		public int getCount() {
			return arrImagesStrings.length;
		}
		public View instantiateItem(ViewGroup container, int position) {
			
			img= new DraraVia_Touch(container.getContext());
			InputStream ims = null;
			try {
				ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The stream is closed right after decoding, because the Drawable already holds the
			// decoded image.
			Drawable d = Drawable.createFromStream(ims, null);
			if (ims != null) {
				try {
					ims.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			img.setImageDrawable(d);
			// Fills the whole pager page, so each image gets the full page area.
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
			
			return img;
			
		}
		public void destroyItem(ViewGroup container, int position, Object object) {
			
			// Removes the view that instantiateItem returned, which isViewFromObject matches by
			// identity.
			container.removeView((View) object);
		}
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	
}
