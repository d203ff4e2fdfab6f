// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the prices of a shared product.
package com.kakao.sdk.template.model;

public class Commerce {

    final int regularPrice;
    final Integer discountPrice;
    final Integer fixedDiscountPrice;
    final Integer discountRate;

    public Commerce(int regularPrice) {
        this(regularPrice, null, null, null);
    }

    public Commerce(int regularPrice, Integer discountPrice, Integer fixedDiscountPrice) {
        this(regularPrice, discountPrice, fixedDiscountPrice, null);
    }

    public Commerce(int regularPrice, Integer discountPrice, Integer fixedDiscountPrice, Integer discountRate) {
        this.regularPrice = regularPrice;
        this.discountPrice = discountPrice;
        this.fixedDiscountPrice = fixedDiscountPrice;
        this.discountRate = discountRate;
    }
}
