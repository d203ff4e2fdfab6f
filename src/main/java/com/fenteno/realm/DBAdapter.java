/*
 * Declares the app's local storage operations by record kind: code table entries with parent and
 * child links, per-entry usage counts, recent and latest selections, search keyword history,
 * per-restaurant drafts exchanged as EgmtNavParam, DFP records per article and typed key/value
 * preferences.
 */
package com.fenteno.realm;

import com.fenteno.latest.features.engagement.EgmtNavParam;

import java.util.List;

public interface DBAdapter {

    CodeItem getCodeItem(CodeType codeType, String displayText);

    CodeItem getCodeItem(CodeType codeType, int typeValue);

    CodeItem getParentCodeItem(CodeItem codeItem);

    List<CodeItem> getCodeItems();

    List<CodeItem> getCodeItems(CodeType codeType);

    List<CodeItem> getChildCodeItems(CodeItem codeItem);

    void updateCodeItems(List<CodeItem> codeItems);

    void deleteCodeItemCount(String typeName, int typeValue);

    void clearCodeItems();

    List<CodeItemCount> getCodeItemCounts();

    void setCodeItemCount(CodeItem codeItem);

    List<RecentCodeItem> getRecentCodeItems();

    /**
     * In DBAdapterImpl this merges: each value is added or re-stamped, and other stored recent
     * items stay.
     */
    void setRecentCodeItems(CodeType codeType, int[] typeValues);

    void deleteRecentCodeItems(List<RecentCodeItem> codeItems);

    void clearRecentCodeItems();

    List<LatestCodeItem> getLatestCodeItems();

    /**
     * In DBAdapterImpl this replaces: all previously stored latest items go before these are
     * written.
     */
    void setLatestCodeItems(CodeType codeType, String source, int[] typeValues);

    void clearLatestCodeItems();

    SearchKeywordHistory getSearchKeywordHistory(String keyword);

    List<SearchKeywordHistory> getSearchKeywordHistories();

    void setSearchKeywordHistory(int type, String keyword);

    void deleteSearchKeywordHistory(String keyword);

    void clearSearchKeywordHistories();

    boolean existEgmtDraft(long restaurantId);

    EgmtNavParam getEgmtDraft(long restaurantId);

    void setEgmtDraft(EgmtNavParam egmtNavParam);

    void deleteEgmtDraft(long restaurantId);

    void clearEgmtDraft();

    DfpHistory getDfpHistory(String articleId);

    void setDfpHistory(String articleId, long timestamp, int presentation);

    void clearDfpHistories();

    void putPreference(String key, String value);

    /**
     * The int type groups preferences so clearPreference(int) can delete one group.
     */
    void putPreference(String key, String value, int type);

    String getPreference(String key);

    void deletePreference(String key);

    void clearPreference(int type);

    void clearPreference();

    /**
     * In DBAdapterImpl this wipes every history kind and all preferences but keeps code items and
     * their counts.
     */
    void clearHistory();

}
