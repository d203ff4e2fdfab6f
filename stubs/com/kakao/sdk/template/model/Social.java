// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the counts shown under a shared message.
package com.kakao.sdk.template.model;

public class Social {

    final Integer likeCount;
    final Integer commentCount;
    final Integer sharedCount;
    final Integer viewCount;

    public Social(Integer likeCount, Integer commentCount, Integer sharedCount, Integer viewCount) {
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.sharedCount = sharedCount;
        this.viewCount = viewCount;
    }
}
