/*
 * Callback that receives the index of the clicked option icon in CommonToolbar's option row.
 */
package com.fenteno.widget.toolbar;

public interface OnClickWhichListener {
    void onClicked(int which);
}
