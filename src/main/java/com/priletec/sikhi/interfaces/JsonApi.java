/*
 * Declares the Retrofit GET endpoints the app calls: v2 bani, shabad and search routes,
 * admin-panel PHP scripts, YouTube Data API v3 search and channel queries, and amritkeertan
 * routes. Each method returns an unexecuted Call that the caller runs with execute or enqueue. The
 * base URL is set wherever Retrofit is built. A path starting with "/" resolves against the host
 * root and drops any path in the base URL, while a path without it is appended to the base URL's
 * path, so the two styles mixed here can reach different locations.
 */
package com.priletec.sikhi.interfaces;

import com.priletec.sikhi.model.AmritKirtanFullShabadResponse;
import com.priletec.sikhi.model.AmritKirtanHeaderResponse;
import com.priletec.sikhi.model.AmritKirtanHeaderSubItemResponse;
import com.priletec.sikhi.model.BaniBaniDb;
import com.priletec.sikhi.model.CompleteBani;
import com.priletec.sikhi.model.CompleteShabad;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.model.GurdwaraListResponse;
import com.priletec.sikhi.model.GurdwaraLive;
import com.priletec.sikhi.model.GurdwaraVirtualTour;
import com.priletec.sikhi.model.LearnPunjabiBase;
import com.priletec.sikhi.model.LearnPunjabiRead;
import com.priletec.sikhi.model.MonthDetails;
import com.priletec.sikhi.model.NitnemAudio;
import com.priletec.sikhi.model.RozanShabadHistoryItem;
import com.priletec.sikhi.model.SangrandHukamnama;
import com.priletec.sikhi.model.SearchShabadResult;
import com.priletec.sikhi.model.SikhDirectory;
import com.priletec.sikhi.model.SikhGlossary;
import com.priletec.sikhi.model.SikhGurdwara;
import com.priletec.sikhi.model.SikhQueAnsCategory;
import com.priletec.sikhi.model.SikhQueAnsListResponse;
import com.priletec.sikhi.model.WaheguruSimran;
import com.priletec.sikhi.model.youtube.YouTubeChannelResponse;
import com.priletec.sikhi.model.youtube.YouTubeSearchResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface JsonApi {

    @GET("v2/banis")
    Call<List<BaniBaniDb>> getBanisList();

    @GET("v2/banis/{baniId}")
    Call<CompleteBani> getCompleteBani(@Path("baniId") Integer baniId);

    @GET("v2/shabads/{shabadId}")
    Call<CompleteShabad> getCompeteShabad(@Path("shabadId") Integer shabadId);

    /**
     * Retrofit URL-encodes searchString into the path. A null String query value is left out of
     * the URL, but liveSearch is an int and is always sent.
     */
    @GET("v2/search/{searchString}")
    Call<SearchShabadResult> getSearchedShabadsList(@Path("searchString") String searchString,
                                                    @Query("source") String source,
                                                    @Query("writer") String writer,
                                                    @Query("page") String pagingIndex,
                                                    @Query("livesearch") int liveSearch);

    @GET
    Call<List<WaheguruSimran>> getWaheguruSimranList(@Url String url);

    @GET
    Call<List<RozanShabadHistoryItem>> getRozanaEkShabadHistory(@Url String url);

    @GET
    Call<List<GurdwaraVirtualTour>> getGurdwarasVirtualTourList(@Url String url);


    @GET("pages_adminPanel/nitnem_sahib.php")
    Call<List<NitnemAudio>> getNitnemSahibAudio();


    /**
     * page and limit are always sent; a null searchQuery is dropped from the query string.
     */
    @GET("pages_adminPanel/gurdwaras_list.php")
    Call<GurdwaraListResponse> getGurdwaras(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("search") String searchQuery
    );

    /**
     * The id is an int, so it is always present in the request.
     */
    @GET("pages_adminPanel/gurdwara_detail.php")
    Call<SikhGurdwara> getGurdwaraDetail(
            @Query("id") int gurdwaraId
    );

    /**
     * mid is always sent as an int query parameter.
     */
    @GET("pages_adminPanel/nanakshahi_calendar.php")
    Call<MonthDetails> getNanakshahiCalendar(@Query("mid") int mid);


    /**
     * The leading "/" makes this path resolve from the host root, unlike getChannelByHandle and
     * getChannelLiveStream, which have no leading slash.
     */
    @GET("/youtube/v3/search")
    Call<YouTubeSearchResponse> getLiveKirtanVideosList(
            @Query("part") String part,
            @Query("eventType") String eType,
            @Query("type") String type,
            @Query("q") String query,
            @Query("key") String api,
            @Query("maxResults") int maxSize
    );

    /**
     * forHandle looks up a channel by its handle; the channel ID it returns can be passed to
     * getChannelLiveStream.
     */
    @GET("youtube/v3/channels")
    Call<YouTubeChannelResponse> getChannelByHandle(
            @Query("part") String part,
            @Query("forHandle") String handle,
            @Query("key") String apiKey
    );

    @GET("youtube/v3/search")
    Call<YouTubeSearchResponse> getChannelLiveStream(
            @Query("part") String part,
            @Query("channelId") String channelId,
            @Query("eventType") String eventType,
            @Query("type") String type,
            @Query("key") String apiKey
    );

    /**
     * The leading "/" resolves from the host root, while several other admin-panel paths here have
     * none.
     */
    @GET("/pages_adminPanel/gurdwara_live.php")
    Call<List<GurdwaraLive>> getGurdwaraLive();

    @GET("pages_adminPanel/learn_punjabi_category.php")
    Call<List<LearnPunjabiBase>> getLearnPunjabiCategories();

    /**
     * A null category is omitted from the query.
     */
    @GET("pages_adminPanel/learn_punjabi.php")
    Call<List<LearnPunjabiRead>> getLearnPunjabi(@Query("category") String category);

    // 1. Get all Keertan headers
    @GET("amritkeertan")
    Call<AmritKirtanHeaderResponse> getAmritKeertanHeaders();

    // 2. Get sub-items by index number
    @GET("amritkeertan/index/{indexNumber}")
    Call<AmritKirtanHeaderSubItemResponse> getAmritKirtanSubItems(@Path("indexNumber") int indexNumber);

    // 3. Get Full Shabad content by ID
    @GET("amritkeertan/shabads/{shabadId}")
    Call<AmritKirtanFullShabadResponse> getAmritKirtanFullShabad(@Path("shabadId") int shabadId);

    // 4. Sikh Glossary APIs
    @GET("/pages_adminPanel/get_sikh_glossary_list.php")
    Call<List<SikhGlossary>> getSikhGlossaryList();

    /**
     * id is always sent; it selects a single glossary entry.
     */
    @GET("/pages_adminPanel/get_sikh_glossary.php")
    Call<SikhGlossary> getSikhGlossarySingleItem(@Query("id") int id);

    // 5. Sikh Sangrand Hukamnama APIs
    @GET("/pages_adminPanel/get_sangrand_hukamnama.php")
    Call<SangrandHukamnama> getSangrandHukamnama();

    // 6. Sikh Directory APIs
    @GET("/pages_adminPanel/sikh_directory.php")
    Call<List<SikhDirectory>> getSikhDirectoryList();

    // 7. Sikh Daily Updates APIs
    @GET("/pages_adminPanel/get_daily_updates_list.php")
    Call<List<DailyUpdate>> getDailyUpdatesList();

    // 8. Daily Updates History by Category APIs
    @GET("pages_adminPanel/get_daily_updates_by_category.php")
    Call<List<DailyUpdate>> getDailyUpdatesByCategory(@Query("category") String category);

    // 9. Daily Update Single Item by ID
    @GET("/pages_adminPanel/get_daily_update.php")
    Call<DailyUpdate> getDailyUpdateSingleItem(@Query("id") int id);

    /**
     * This overload shares its name with the int version above and is chosen by argument type; its
     * path has no leading slash, whereas the int version's path starts with "/".
     */
    @GET("pages_adminPanel/get_daily_update.php")
    Call<DailyUpdate> getDailyUpdateSingleItem(@Query("id") String id);

    // 10. Sikh QA Categories and QA APIs
    @GET("/pages_adminPanel/sikh_qa_category.php")
    Call<List<SikhQueAnsCategory>> getSikhQueAnsCategories();

    /**
     * page and limit are always sent; a null search or category is omitted, so either filter can
     * be skipped by passing null.
     */
    @GET("/pages_adminPanel/sikh_qa.php")
    Call<SikhQueAnsListResponse> getSikhQueAns(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("category") String category
    );


}
