/*
 * Serves a fixed list of prepared views as ViewPager pages, using each view itself as the page
 * key.
 */
package tallaLio.easyNote.calendar;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AlkPagerAdapter extends PagerAdapter {
	/** 用来显示的view列表 */
	private List<View> mListViews;
	
	/**
	 * Constructor 初始化view列表
	 * @param views
	 */
	public AlkPagerAdapter(List<View> views) {
		mListViews = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mListViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Adds the page at child index 0 and returns the view as its key, which is why
		// isViewFromObject compares by identity.
		container.addView(mListViews.get(position), 0);
		return mListViews.get(position);
	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
