// Stand-in for Firebase App Indexing (com.google.android.gms:play-services-appindexing 9.8.0), which no registry serves: the thing an action is about.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Thing {

    final String name;
    final Uri url;

    private Thing(Builder builder) {
        this.name = builder.name;
        this.url = builder.url;
    }

    public static class Builder {
        private String name;
        private Uri url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(this);
        }
    }
}
