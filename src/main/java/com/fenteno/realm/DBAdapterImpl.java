/*
 * Implements DBAdapter on Realm's default instance, one query or one write transaction per call.
 * Writes follow one pattern: begin a transaction, find a row by its identifying fields with
 * findFirst, create it if missing, set fields, commit, close. Rows are matched by field queries
 * rather than primary-key lookups, so these queries are what keep one row per key. Draft data is
 * converted to and from EgmtNavParam, with photo URIs stored as RealmString lists through
 * getRealmList and getList.
 */
package com.fenteno.realm;

import android.net.Uri;

import com.fenteno.latest.features.engagement.EgmtNavParam;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Every call opens Realm's default instance on the current thread. Writes and reads of plain values
 * close it again; returned objects and results keep it open, live and usable only on that thread.
 */
public class DBAdapterImpl implements DBAdapter {

    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Must be called inside a write transaction, because copyToRealm stores each wrapped string as
     * its own row; an empty list gives an empty RealmList and a null list throws
     * NullPointerException in the loop.
     */
    public RealmList<RealmString> getRealmList(Realm realm, List<String> list) {
        RealmList<RealmString> realmList = new RealmList<>();

        for (String item : list) {
            realmList.add(realm.copyToRealm(new RealmString(item)));
        }

        return realmList;
    }

    /**
     * Unwraps the strings in list order into a new ArrayList; managed elements can only be read
     * while their Realm is open on this thread.
     */
    public List<String> getList(RealmList<RealmString> realmList) {
        List<String> list = new ArrayList<>();

        for (RealmString item : realmList) {
            list.add(item.getStringValue());
        }

        return list;
    }

    @Override
    public CodeItem getCodeItem(CodeType codeType, int codeTypeValue) {
        // Both the category name and the value must match; when no row does, findFirst returns
        // null.
        return realm().where(CodeItem.class)
                .equalTo("typeName", codeType.getTypeName())
                .equalTo("typeValue", codeTypeValue)
                .findFirst();
    }

    @Override
    public CodeItem getCodeItem(CodeType codeType, String codeTypeText) {
        // Matches displayText exactly within the category; if two entries share a text, whichever
        // row findFirst meets first is returned.
        return realm().where(CodeItem.class)
                .equalTo("typeName", codeType.getTypeName())
                .equalTo("displayText", codeTypeText)
                .findFirst();
    }

    @Override
    public CodeItem getParentCodeItem(CodeItem codeItem) {
        // Follows the parent pair stored on the child entry; null when no row has that typeName
        // and typeValue.
        return realm().where(CodeItem.class)
                .equalTo("typeName", codeItem.getParentTypeName())
                .equalTo("typeValue", codeItem.getParentTypeValue())
                .findFirst();
    }

    @Override
    public List<CodeItem> getCodeItems() {
        return null;
    }

    @Override
    public List<CodeItem> getCodeItems(CodeType codeType) {
        // No sort is applied, so displayOrder does not affect the order of these results.
        return realm().where(CodeItem.class)
                .equalTo("typeName", codeType.getTypeName())
                .findAll();
    }

    @Override
    public List<CodeItem> getChildCodeItems(CodeItem codeItem) {
        // Inverse of getParentCodeItem: selects rows whose parent pair equals this entry's own
        // typeName and typeValue.
        return realm().where(CodeItem.class)
                .equalTo("parentTypeName", codeItem.getTypeName())
                .equalTo("parentTypeValue", codeItem.getTypeValue())
                .findAll();
    }

    @Override
    public void updateCodeItems(List<CodeItem> codeItems) {
        // When ListUtil.isEmpty reports no items, the stored table is left untouched rather than
        // wiped with nothing to replace it.
        if (ListUtil.isEmpty(codeItems)) {
            return;
        }

        Realm realm = realm();
        realm.beginTransaction();
        // Delete and copy share one transaction, so other readers see either the whole old table
        // or the whole new one. CodeItemCount rows are not touched, so counts survive a refresh.
        realm.delete(CodeItem.class);
        realm.copyToRealm(codeItems);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteCodeItemCount(String typeName, int typeValue) {
        Realm realm = realm();
        CodeItemCount codeItemCount = realm.where(CodeItemCount.class)
                .equalTo("typeName", typeName)
                .equalTo("typeValue", typeValue)
                .findFirst();

        // Nothing to delete: the instance is closed here because the write path below is skipped.
        if (codeItemCount == null) {
            realm.close();
            return;
        }

        realm.beginTransaction();
        codeItemCount.deleteFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearCodeItems() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(CodeItem.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public List<CodeItemCount> getCodeItemCounts() {
        // Most counted first; e.g. counts 7, 2 and 5 come back as 7, 5, 2.
        return realm().where(CodeItemCount.class)
                .sort("count", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public void setCodeItemCount(CodeItem item) {
        Realm realm = realm();
        CodeItemCount codeItemCount = realm.where(CodeItemCount.class)
                .equalTo("typeName", item.getTypeName())
                .equalTo("typeValue", item.getTypeValue())
                .findFirst();

        realm.beginTransaction();
        // Example: the first call for a given typeName and typeValue creates a row with count 1;
        // each later call adds one, so a third call leaves 3.
        if (codeItemCount == null) {
            codeItemCount = realm.createObject(CodeItemCount.class);
            codeItemCount.setTypeName(item.getTypeName());
            codeItemCount.setTypeValue(item.getTypeValue());
            codeItemCount.setCount(1);
        }
        else {
            codeItemCount.setCount(codeItemCount.getCount() + 1);
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public List<RecentCodeItem> getRecentCodeItems() {
        // Newest first by updatedAt, which setRecentCodeItems fills with System.currentTimeMillis.
        return realm().where(RecentCodeItem.class)
                .sort("updatedAt", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public void setRecentCodeItems(CodeType codeType, int[] typeValues) {
        // When ArrayUtil.isEmpty reports no values, Realm is not opened at all.
        if (ArrayUtil.isEmpty(typeValues)) {
            return;
        }

        Realm realm = realm();
        realm.beginTransaction();

        // All values share one transaction. Queries inside it see rows created earlier in the same
        // loop, so a value repeated in the array is re-stamped, not duplicated, and recent items
        // of other categories stay.
        for (int typeValue : typeValues) {
            RecentCodeItem recentCodeItem = realm.where(RecentCodeItem.class)
                    .equalTo("typeName", codeType.getTypeName())
                    .equalTo("typeValue", typeValue)
                    .findFirst();

            if (recentCodeItem == null) {
                recentCodeItem = realm.createObject(RecentCodeItem.class);
                recentCodeItem.setTypeName(codeType.getTypeName());
                recentCodeItem.setTypeValue(typeValue);
            }

            // Values from one call get the same or nearly the same timestamp, so array position
            // does not reliably set their order in getRecentCodeItems.
            recentCodeItem.setUpdatedAt(System.currentTimeMillis());
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteRecentCodeItems(List<RecentCodeItem> codeItems) {
        Realm realm = realm();
        realm.beginTransaction();

        // Each item is re-queried by typeName and typeValue in this instance, so unmanaged copies
        // work; items no longer stored are skipped.
        for (RecentCodeItem codeItem : codeItems) {
            RecentCodeItem recentCodeItem = realm.where(RecentCodeItem.class)
                    .equalTo("typeName", codeItem.getTypeName())
                    .equalTo("typeValue", codeItem.getTypeValue())
                    .findFirst();

            if (recentCodeItem != null) {
                recentCodeItem.deleteFromRealm();
            }
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearRecentCodeItems() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(RecentCodeItem.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public List<LatestCodeItem> getLatestCodeItems() {
        // No sort is applied to these results.
        return realm().where(LatestCodeItem.class)
                .findAll();
    }

    @Override
    public void setLatestCodeItems(CodeType codeType, String source, int[] typeValues) {
        if (ArrayUtil.isEmpty(typeValues)) {
            return;
        }

        Realm realm = realm();
        realm.beginTransaction();

        // Every latest item of every category is deleted first, so after commit only this call's
        // category, source and values remain.
        realm.delete(LatestCodeItem.class);

        for (int typeValue : typeValues) {
            // Each value becomes its own row carrying the same source and typeName.
            LatestCodeItem latestCodeItem = realm.createObject(LatestCodeItem.class);
            latestCodeItem.setSource(source);
            latestCodeItem.setTypeName(codeType.getTypeName());
            latestCodeItem.setTypeValue(typeValue);
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearLatestCodeItems() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(LatestCodeItem.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public SearchKeywordHistory getSearchKeywordHistory(String keyword) {
        return _getSearchKeywordHistory(realm(), keyword);
    }

    /**
     * Shared by the read and both write methods so the lookup runs in the caller's instance and,
     * for writes, inside its transaction.
     */
    private SearchKeywordHistory _getSearchKeywordHistory(Realm realm, String keyword) {
        return realm.where(SearchKeywordHistory.class)
                .equalTo("keyword", keyword)
                .findFirst();
    }

    @Override
    public List<SearchKeywordHistory> getSearchKeywordHistories() {
        return realm().where(SearchKeywordHistory.class)
                .sort("date", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public void setSearchKeywordHistory(int type, String keyword) {
        Realm realm = realm();
        realm.beginTransaction();

        SearchKeywordHistory searchKeywordHistory = _getSearchKeywordHistory(realm, keyword);
        if (searchKeywordHistory == null) {
            // Only a new keyword can grow the history, so the size check runs only on this branch.
            RealmResults<SearchKeywordHistory> results = realm.where(SearchKeywordHistory.class)
                    .sort("date", Sort.DESCENDING)
                    .findAll();

            // keep at most 20 entries by dropping the oldest one
            if (results.size() >= 20) {
                // In a descending date sort last() is the oldest entry; with 20 stored, one is
                // removed and the new keyword brings the total back to 20.
                SearchKeywordHistory lastRecentSearch = results.last();
                lastRecentSearch.deleteFromRealm();
            }

            searchKeywordHistory = realm.createObject(SearchKeywordHistory.class);
            searchKeywordHistory.setType(type);
            searchKeywordHistory.setKeyword(keyword);
            // The same date expression is used on both branches; getSearchKeywordHistories and the
            // cap both sort on this field.
            searchKeywordHistory.setDate(DateTimeUtil.getFromDateTime(new DateTime(), 2));
        }
        else {
            // A repeated keyword keeps its row and takes the new type and a fresh date, moving it
            // to the front of getSearchKeywordHistories.
            searchKeywordHistory.setType(type);
            searchKeywordHistory.setDate(DateTimeUtil.getFromDateTime(new DateTime(), 2));
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteSearchKeywordHistory(String keyword) {
        Realm realm = realm();
        realm.beginTransaction();

        SearchKeywordHistory searchKeywordHistory = _getSearchKeywordHistory(realm, keyword);
        // An unknown keyword leaves the table unchanged; the transaction still commits.
        if (searchKeywordHistory != null) {
            searchKeywordHistory.deleteFromRealm();
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearSearchKeywordHistories() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(SearchKeywordHistory.class);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Drafts are looked up by restaurantId, one per restaurant as setEgmtDraft keeps them.
     */
    private EgmtDraft _getEgmtDraft(Realm realm, long restaurantId) {
        return realm.where(EgmtDraft.class)
                .equalTo("restaurantId", restaurantId)
                .findFirst();
    }

    @Override
    public boolean existEgmtDraft(long restaurantId) {
        Realm realm = realm();
        // The null check happens before close, so the boolean stays valid once the instance is
        // closed.
        boolean exists = _getEgmtDraft(realm, restaurantId) != null;
        realm.close();
        return exists;
    }

    @Override
    public EgmtNavParam getEgmtDraft(long restaurantId) {
        Realm realm = realm();
        EgmtDraft egmtDraft = _getEgmtDraft(realm, restaurantId);
        if (egmtDraft == null) {
            realm.close();
            return null;
        }

        // Fields are copied into a plain EgmtNavParam so it stays usable after close; restaurantId
        // is not set on it, since the caller already passed it in.
        EgmtNavParam egmtNavParam = new EgmtNavParam();
        egmtNavParam.setType(egmtDraft.getType());
        egmtNavParam.setRating(egmtDraft.getRating());
        egmtNavParam.setText(egmtDraft.getText());

        RealmList<RealmString> photoUrls = egmtDraft.getPhotoUrls();
        // A null photo list leaves imageUris unset, an empty one gives an empty list; each stored
        // string is parsed back to a Uri, reversing the toString in setEgmtDraft.
        if (photoUrls != null) {
            egmtNavParam.setImageUris(new ArrayList<>());

            for (RealmString photoUrl : photoUrls) {
                egmtNavParam.getImageUris().add(Uri.parse(photoUrl.getStringValue()));
            }
        }

        egmtNavParam.setTimestamp(egmtDraft.getTimestamp());
        realm.close();
        return egmtNavParam;
    }

    @Override
    public void setEgmtDraft(EgmtNavParam egmtNavParam) {
        Realm realm = realm();
        realm.beginTransaction();

        // Upsert keyed on restaurantId: an existing draft is overwritten field by field, otherwise
        // a new row is created carrying the id.
        EgmtDraft egmtDraft = _getEgmtDraft(realm, egmtNavParam.getRestaurantId());
        if (egmtDraft == null) {
            egmtDraft = realm.createObject(EgmtDraft.class);
            egmtDraft.setRestaurantId(egmtNavParam.getRestaurantId());
        }

        egmtDraft.setType(egmtNavParam.getType());
        egmtDraft.setText(egmtNavParam.getText());
        egmtDraft.setRating(egmtNavParam.getRating());
        // Image URIs are converted to strings and wrapped through getRealmList inside this
        // transaction, which that helper requires; the new list replaces the draft's previous one.
        egmtDraft.setPhotoUrls(getRealmList(realm, ListUtil.transform(egmtNavParam.getImageUris(), uri -> uri.toString())));
        egmtDraft.setTimestamp(egmtNavParam.getTimestamp());

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteEgmtDraft(long restaurantId) {
        Realm realm = realm();
        realm.beginTransaction();

        EgmtDraft egmtDraft = _getEgmtDraft(realm, restaurantId);
        if (egmtDraft != null && egmtDraft.isLoaded()) {
            egmtDraft.deleteFromRealm();
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearEgmtDraft() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(EgmtDraft.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public DfpHistory getDfpHistory(String articleId) {
        // Returns the live record for the article, or null if none was stored.
        return realm().where(DfpHistory.class)
                .equalTo("articleId", articleId)
                .findFirst();
    }

    @Override
    public void setDfpHistory(String articleId, long timestamp, int count) {
        Realm realm = realm();
        realm.beginTransaction();

        DfpHistory dfpHistory = realm.where(DfpHistory.class)
                .equalTo("articleId", articleId)
                .findFirst();

        // Upsert keyed on articleId; timestamp and the count argument, stored as presentation,
        // overwrite earlier values rather than adding to them.
        if (dfpHistory == null) {
            dfpHistory = realm.createObject(DfpHistory.class);
            dfpHistory.setArticleId(articleId);
        }

        dfpHistory.setTimestamp(timestamp);
        dfpHistory.setPresentation(count);

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearDfpHistories() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(DfpHistory.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void putPreference(String key, String value) {
        // Type 0 is the default group, so values stored here are removed by clearPreference(0) as
        // well as clearPreference().
        putPreference(key, value, 0);
    }

    @Override
    public void putPreference(String key, String value, int type) {
        Realm realm = realm();
        realm.beginTransaction();

        PreferenceItem preferenceItem = realm.where(PreferenceItem.class)
                .equalTo("key", key)
                .findFirst();

        // Upsert keyed on key; putting an existing key again replaces its value and moves it to
        // the given type.
        if (preferenceItem == null) {
            preferenceItem = realm.createObject(PreferenceItem.class);
            preferenceItem.setKey(key);
        }

        preferenceItem.setValue(value);
        preferenceItem.setType(type);

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String getPreference(String key) {
        Realm realm = realm();
        PreferenceItem preferenceItem = realm.where(PreferenceItem.class)
                .equalTo("key", key)
                .findFirst();

        // The value is read before close; a missing key and a stored null value both come back as
        // null.
        String value = preferenceItem == null ? null : preferenceItem.getValue();
        realm.close();
        return value;
    }

    @Override
    public void deletePreference(String key) {
        Realm realm = realm();
        realm.beginTransaction();

        PreferenceItem preferenceItem = realm.where(PreferenceItem.class)
                .equalTo("key", key)
                .findFirst();

        if (preferenceItem != null) {
            preferenceItem.deleteFromRealm();
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes every preference stored with this type.
     */
    @Override
    public void clearPreference(int type) {
        Realm realm = realm();
        realm.beginTransaction();

        // Matches are bulk-deleted inside the open transaction, which deleteAllFromRealm requires;
        // no match means no change.
        realm.where(PreferenceItem.class)
                .equalTo("type", type)
                .findAll()
                .deleteAllFromRealm();

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearPreference() {
        Realm realm = realm();
        realm.beginTransaction();
        realm.delete(PreferenceItem.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void clearHistory() {
        Realm realm = realm();
        realm.beginTransaction();
        // One transaction clears recent, latest, search, draft, DFP and preference data of every
        // type; CodeItem and CodeItemCount rows are kept.
        realm.delete(RecentCodeItem.class);
        realm.delete(LatestCodeItem.class);
        realm.delete(SearchKeywordHistory.class);
        realm.delete(EgmtDraft.class);
        realm.delete(DfpHistory.class);
        realm.delete(PreferenceItem.class);
        realm.commitTransaction();
        realm.close();
    }
}
