/*
 * Shows a deal's pictures in an OverlayHeaderPagerView, with a caption and an "n/total" index for
 * the current page. bind fills the captions list and the list of image URLs given to the pager.
 * The pager's page-selection callbacks then read captions by position to update the caption and
 * index views. Taps on a page are passed on with the whole captions list and the tapped position.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Caption;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.latest.widget.OverlayHeaderPagerView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StringUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EatDealDetailPagerHeaderView extends CustomView {
	private static final String TAG = "EatDealDetailPagerHeaderView";

	@BindView(R.id.overlayHeaderPagerView)
	OverlayHeaderPagerView overlayHeaderPagerView;

	@BindView(R.id.tv_caption)
	TextView tv_caption;

	@BindView(R.id.vg_index)
	View vg_index;

	@BindView(R.id.tv_index)
	TextView tv_index;

	private Listener listener;
	/**
	 * Created in onLayoutInflated, filled by bind, and read by position in onPageSelected and in
	 * the item-click callback.
	 */
	private List<Caption> captions;

	public EatDealDetailPagerHeaderView(Context context) {
		super(context);
	}

	public EatDealDetailPagerHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EatDealDetailPagerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onLayoutInflated() {
		// Created before the pager listener is registered, so the callbacks below find a list to
		// read.
		captions = new ArrayList<>();

		overlayHeaderPagerView.setListener(new OverlayHeaderPagerView.Listener() {
			@Override
			public void onPageSelected(int position, int count) {
				EatDealDetailPagerHeaderView.this.onPageSelected(position, count);
			}

			@Override
			public void onItemClicked(int position) {
				if (listener != null) {
					listener.onClickItem(captions, position);
				}
			}
		});
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void bind(EatDeal eatDeal) {
		// The work is posted to the pager's message queue, so it runs later on the UI thread
		// rather than inside bind.
		overlayHeaderPagerView.post(() -> {
			captions.clear();
			List<String> images = new ArrayList<>();
			// When a picture list exists, captions keeps every picture, while images keeps only
			// the non-null URLs. For example, pictures a, b (no URL) and c give three captions and
			// the images a and c.
			if (ListUtil.isNotEmpty(eatDeal.getPictures())) {
				captions.addAll(eatDeal.getPictures());
				// The Observable chain has no scheduler, so it runs synchronously and images is
				// complete before the pager is bound.
				Observable.fromIterable(eatDeal.getPictures())
						.filter(it -> it.getPicture_url() != null)
						.map(it -> it.getPicture_url())
						.subscribe(images::add);
			} else if (eatDeal.getPicture_url() != null) {
				// With no picture list, the deal's single URL becomes one caption with no
				// description, so the caption view will be hidden.
				Caption caption = new Caption();
				caption.setPicture_url(eatDeal.getPicture_url());
				captions.add(caption);
				images.add(eatDeal.getPicture_url());
			}
			// If the deal has neither pictures nor a URL, an empty images list is still passed to
			// the pager.
			overlayHeaderPagerView.bind(images);
		});
	}

	public void onScrollY(int scrollY) {
		overlayHeaderPagerView.onScrollY(scrollY);
	}

	private void onPageSelected(int position, int count) {
		// captions is non-null once the layout is inflated, so the index text is shown. Its group
		// is shown only when there are two or more captions.
		tv_index.setVisibility(captions != null ? VISIBLE : GONE);
		vg_index.setVisibility(captions != null && captions.size() > 1 ? VISIBLE : GONE);

		if (captions != null) {
			Caption caption = captions.get(position);
			if (StringUtil.isEmpty(caption.getDescription())) {
				tv_caption.setVisibility(GONE);
			} else {
				tv_caption.setVisibility(VISIBLE);
				tv_caption.setText(caption.getDescription());
			}
			// position is zero-based, so the third of five pages reads 3/5. Locale.US keeps the
			// digits ASCII.
			tv_index.setText(String.format(Locale.US, "%d/%d", position + 1, count));
		}
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_eat_deal_detail_pager_header;
	}

	public interface Listener {
		void onClickItem(List<Caption> captions, int position);
	}
}
