/*
 * Maps a search result to its share model. The keyword is encoded once, and the encoded form
 * serves as both the key and the search URI argument.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.SearchResultShareModel;
import com.fenteno.latest.share.vo.SearchResultVo;
import com.fenteno.util.StaticMethods;

import java.io.UnsupportedEncodingException;

public class SearchResultMapper extends ModelMapper<SearchResultVo, SearchResultShareModel> {

    @Override
    protected SearchResultShareModel onBind(SearchResultVo model) {

        SearchResultShareModel shareModel = new SearchResultShareModel();
        {

            shareModel.setKeyword(model.getKeyword());
            shareModel.setPictureUrl(model.getPictureUrl());


            // If encoding throws, the exception is ignored and the URL and key stay unset, while
            // the keyword and picture are still shared.
            String encode = null;
            try {
                encode = StaticMethods.encode(model.getKeyword());
            } catch (UnsupportedEncodingException ignored) { }

            if(encode != null) {
                shareModel.setUrl(MangoScheme.SEARCH.getUri(encode).toString());
                shareModel.setKey(encode);
            }
        }

        return shareModel;
    }
}
