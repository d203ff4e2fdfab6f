/*
 * Shows up to five image URLs as a grid of ImageViews and reports taps by list index. setImages
 * picks a layout from the list size. It shows the cells it needs, hides the rest and removes their
 * click handlers, sets the two column weights, shows a "+N" badge for images past the fifth, and
 * then loads each URL. setDefault produces the one-gray-cell layout and is used at start-up and
 * for a null or empty list.
 */
package com.fenteno.latest.features.etc.test.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.util.image.Painter;

import java.util.List;
import java.util.Locale;

public class GridImageView extends FrameLayout {
    @BindView(R.id.iv_image_1)
    ImageView iv_image_1;
    @BindView(R.id.iv_image_11)
    ImageView iv_image_11;
    @BindView(R.id.iv_image_2)
    ImageView iv_image_2;
    @BindView(R.id.iv_image_21)
    ImageView iv_image_21;
    @BindView(R.id.iv_image_22)
    ImageView iv_image_22;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private OnClickListener listener;

    /**
     * The position is an index into the last list passed to setImages; only the first five images
     * get cells, so the highest index reported is 4.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public GridImageView(Context context) {
        super(context);

        init(context);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public GridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    protected void init(Context context) {
        // Inflating into this view must come before ButterKnife.bind, because the binding looks
        // the six fields up by id among the inflated children and throws if one is missing.
        LayoutInflater.from(context).inflate(R.layout.view_test_grid_images, this, true);

        ButterKnife.bind(this);

        // In the layout editor every cell and the badge are shown and no image is loaded; on a
        // device the view starts in the one-gray-cell state.
        if (isInEditMode()) {
            iv_image_11.setVisibility(VISIBLE);
            iv_image_2.setVisibility(VISIBLE);
            iv_image_21.setVisibility(VISIBLE);
            iv_image_22.setVisibility(VISIBLE);

            tv_count.setVisibility(VISIBLE);
        } else {
            setDefault();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> images) {
        // A null list takes the same path as an empty one.
        int size = images == null ? 0 : images.size();

        if (size == 0) {
            // 아무 사진이 없을 때

            setDefault();
        } else if (size == 1) {
            // 사진이 1개 일 때

            setGrid(iv_image_1, 0);

            goneGrid(iv_image_11);
            goneGrid(iv_image_2);
            goneGrid(iv_image_21);
            goneGrid(iv_image_22);

            setCount(0);

            setHorizontalWeight(1f, 1f);

            loadImage(iv_image_1, images.get(0));
        } else if (size == 2) {
            // 사진이 2개 일 때

            setGrid(iv_image_1, 0);
            setGrid(iv_image_2, 1);

            goneGrid(iv_image_11);
            goneGrid(iv_image_21);
            goneGrid(iv_image_22);

            setCount(0);

            setHorizontalWeight(1f, 1f);

            loadImage(iv_image_1, images.get(0));
            loadImage(iv_image_2, images.get(1));
        } else if (size == 3) {
            // 사진이 3개 일 때

            setGrid(iv_image_1, 0);
            setGrid(iv_image_2, 1);
            setGrid(iv_image_21, 2);

            goneGrid(iv_image_11);
            goneGrid(iv_image_22);

            setCount(0);

            // Weights 2f and 1f ask the ConstraintLayout chain for a 2:1 split between the
            // iv_image_1 and iv_image_2 columns; four images go back to 1:1 and five or more use
            // 3:2.
            setHorizontalWeight(2f, 1f);

            loadImage(iv_image_1, images.get(0));
            loadImage(iv_image_2, images.get(1));
            loadImage(iv_image_21, images.get(2));
        } else if (size == 4) {
            // 사진이 4개 일 때

            setGrid(iv_image_1, 0);
            // From four images on, index 1 goes to iv_image_11 instead of iv_image_2, so the cell
            // that reports a given index changes with the list size.
            setGrid(iv_image_11, 1);
            setGrid(iv_image_2, 2);
            setGrid(iv_image_21, 3);

            goneGrid(iv_image_22);

            setCount(0);

            setHorizontalWeight(1f, 1f);

            loadImage(iv_image_1, images.get(0));
            loadImage(iv_image_11, images.get(1));
            loadImage(iv_image_2, images.get(2));
            loadImage(iv_image_21, images.get(3));
        } else if (size == 5) {
            // 사진이 5개 일 때

            setGrid(iv_image_1, 0);
            setGrid(iv_image_11, 1);
            setGrid(iv_image_2, 2);
            setGrid(iv_image_21, 3);
            setGrid(iv_image_22, 4);

            setCount(0);

            setHorizontalWeight(3f, 2f);

            loadImage(iv_image_1, images.get(0));
            loadImage(iv_image_11, images.get(1));
            loadImage(iv_image_2, images.get(2));
            loadImage(iv_image_21, images.get(3));
            loadImage(iv_image_22, images.get(4));
        } else {
            // 사진이 5개 초과 일 때

            setGrid(iv_image_1, 0);
            setGrid(iv_image_11, 1);
            setGrid(iv_image_2, 2);
            setGrid(iv_image_21, 3);
            setGrid(iv_image_22, 4);

            // Only five images get cells and the remainder is counted, so 8 images show "+3".
            setCount(size - 5);

            setHorizontalWeight(3f, 2f);

            loadImage(iv_image_1, images.get(0));
            loadImage(iv_image_11, images.get(1));
            loadImage(iv_image_2, images.get(2));
            loadImage(iv_image_21, images.get(3));
            loadImage(iv_image_22, images.get(4));
        }
    }

    /**
     * iv_image_1 keeps its click handler here, so a tap on the gray cell still reports index 0
     * even when there are no images.
     */
    private void setDefault() {
        setGrid(iv_image_1, 0);

        goneGrid(iv_image_11);
        goneGrid(iv_image_2);
        goneGrid(iv_image_21);
        goneGrid(iv_image_22);

        setCount(0);

        setHorizontalWeight(1f, 1f);

        loadImage(iv_image_1, R.drawable.bg_rect_gray95);
    }

    private void setGrid(ImageView imageView, int position) {
        imageView.setVisibility(VISIBLE);
        // Inside this class the nested OnClickListener hides View.OnClickListener by name, but
        // this lambda targets View.OnClickListener because that is the parameter type; each call
        // captures its own position.
        imageView.setOnClickListener((v) -> {
            onClick(position);
        });
    }

    private void goneGrid(ImageView imageView) {
        imageView.setVisibility(GONE);
        imageView.setOnClickListener(null);
    }

    private void setHorizontalWeight(float first, float second) {
        ((ConstraintLayout.LayoutParams) iv_image_1.getLayoutParams()).horizontalWeight = first;
        ((ConstraintLayout.LayoutParams) iv_image_2.getLayoutParams()).horizontalWeight = second;
    }

    private void loadImage(ImageView imageView, String image) {
        Painter.with(getContext())
                .load(image)
                .placeholder(R.drawable.bg_rect_gray95)
                .error(R.drawable.bg_rect_gray95)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    private void loadImage(ImageView imageView, int resId) {
        // Used only by setDefault. The source is null, and resId is both the placeholder and the
        // error drawable; unlike the URL overload, no centerCrop is applied.
        Painter.with(getContext())
                .load(null)
                .placeholder(resId)
                .error(resId)
                .dontAnimate()
                .into(imageView);
    }

    private void setCount(int count) {
        if (count >= 1) {
            tv_count.setVisibility(VISIBLE);
            // Locale.US keeps the digits ASCII whatever the device locale; a count of zero or less
            // hides the badge.
            tv_count.setText(String.format(Locale.US, "+%d", count));
        } else {
            tv_count.setVisibility(GONE);
        }
    }

    private void onClick(int position) {
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
