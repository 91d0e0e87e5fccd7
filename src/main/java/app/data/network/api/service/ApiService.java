/*
 * Declares, for Retrofit, the HTTP endpoints the app calls: market data, news, company details,
 * announcements, portfolio and share records, registration and login, training and payments. Each
 * method maps to a GET or POST path resolved against the Retrofit instance's base URL and returns
 * an unexecuted Call that the caller runs with execute() or enqueue(). All but two methods first
 * send the same four userAuth query values (IP address, IMEI address, token, token user id),
 * followed by endpoint-specific query values or a request body. The interface holds no state and
 * enforces no call order, so any sequencing between calls is up to the callers.
 */
package app.data.network.api.service;

import com.ixnorix.merolagani.acl.mvvm.model.ServicePayment;
import com.ixnorix.merolagani.acl.mvvm.model.ad.MobileAdsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.add_share.AddShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.agm.AgmResponse;
import com.ixnorix.merolagani.acl.mvvm.model.announcement.AnnouncementResponse;
import com.ixnorix.merolagani.acl.mvvm.model.announcement_details.AnnouncementDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse;
import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.TurnOverBySectorResponse;
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.TurnOverBySymbolResponse;
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.CompanyDetailBySymbolResponse;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashboardResponse;
import com.ixnorix.merolagani.acl.mvvm.model.date_miti.DateToMitiResponse;
import com.ixnorix.merolagani.acl.mvvm.model.dividend.DividendResponse;
import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DividendViewMoreResponse;
import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaRequest;
import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaVerifyResponse;
import com.ixnorix.merolagani.acl.mvvm.model.feature_news.FeatureNewsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.feedback.FeedbackResponse;
import com.ixnorix.merolagani.acl.mvvm.model.fiscal_year.FiscalYearResponse;
import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.ObroTixResponse;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse;
import com.ixnorix.merolagani.acl.mvvm.model.holding.ShowMyProfileResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.IpoCompanyResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ipo_result.IpoResultResponse;
import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.LatestNewsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.LiveIndexGraphResponse;
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.LiveTradingResponse;
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse;
import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.MarketObrotixResponse;
import com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list.BindIdnicesSubIndicesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.market_summary.MarketSummaryResponse;
import com.ixnorix.merolagani.acl.mvvm.model.mega.MegaOffersModel;
import com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change.MobileNoChangeForMobileAppResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse.NcellPaymentUnsubscriptionResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.request.NcellPaymentUnsubscriptionRequest;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.NewShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.news_details.NewsDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.NewsLetterResponse;
import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.NewsBylangResponse;
import com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail.NewsLetterDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationCount;
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.OnlineShareCategoriesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeResponse;
import com.ixnorix.merolagani.acl.mvvm.model.podcast.PodcastResponse;
import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.PodcastByCategoryResponse;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioResponse;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail.PortfolioDetailResponse;
import com.ixnorix.merolagani.acl.mvvm.model.price_history.PriceHistoryResponse;
import com.ixnorix.merolagani.acl.mvvm.model.purchase_details.PurchaseDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurhaseSharesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReportResponse;
import com.ixnorix.merolagani.acl.mvvm.model.reset_email.ResetEmailPasswordResponse;
import com.ixnorix.merolagani.acl.mvvm.model.right.RightResponse;
import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.RightViewMoreResponse;
import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.SearchAnnouncementsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sector.SectorResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.service_exipration.ServiceExiprationResponse;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.ServiceInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.model.share_holder.ShareHolderResponse;
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.ShowPortfolioResponse;
import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.ShowShareholderResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sms_alerts.SmsAlertResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sold_details.SoldDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldSharesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashRequest;
import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashResponse;
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.SubscribeServiceResponse;
import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.TabAgmResponse;
import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.TenderAuctionResponse;
import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.TodaySharePriceResponse;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.training_drop_down.TrainingDropdownResponse;
import com.ixnorix.merolagani.acl.mvvm.model.training_info.TrainingInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.model.user_details.UserDetailsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.user_register.RegisterResponse;
import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;
import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the annotations decide the request, so a method name may differ from its path. Renaming a
 * Java method or parameter changes nothing on the wire, but editing an annotation string changes
 * the request the server receives.
 */
public interface ApiService {
    /**
     * A POST that mixes query values with a PinCodeRequest body, which the Retrofit converter
     * serializes. The same body type goes to createPinCode and registerUserWithPin, and this
     * method shares its response type with registerUserWithPin.
     */
    @POST("api/LoginRegistration/ReSendOTPCode")
    Call<UserRegistrationResponse> resendOtpCode(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress")  String imeiAddress,
            @Query("userAuth.token")  String token,
            @Query("userAuth.tokenUserId")  Integer tokenUserId,
            @Body PinCodeRequest pinCodeRequest
    );
    /**
     * Sends only the four userAuth values. Retrofit omits a query key whose argument is null, so a
     * null token or tokenUserId removes that key from the URL instead of sending an empty value.
     */
    @GET("api/ServicesAndTrainingDetails/GetTrainingDropdown")
    Call<TrainingDropdownResponse>getTrainingDropdown(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * The Email argument is percent-encoded by Retrofit, because the annotation leaves encoded at
     * its default of false. Callers should pass the raw address, not a pre-encoded one.
     */
    @GET("api/UserRegistration/ResetEmailPassword")
    Call<ResetEmailPasswordResponse> resetEmailPassword(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("Email") String email
    );
    /**
     * UserID is a separate key from userAuth.tokenUserId, so the two ids are sent independently
     * even when they hold the same number. NewsletterID is typed as String, not Integer.
     */
    @GET("api/Newsletter/GetNewsletterDetail")
    Call<NewsLetterDetailsResponse> getNewsletterDetail(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId,
            @Query("NewsletterID") String newsletterId
    );
    /**
     * Takes the same UserID key as the newsletter calls. A null userId drops the key from the
     * request entirely.
     */
    @GET("api/SmsAlerts/GetSMSAlertsDetail")
    Call<SmsAlertResponse>getSmsAlertsDetail(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId
    );
    /**
     * These keys are lower-case ("userid", "mobileno"), unlike the "UserID" used elsewhere. Each
     * key goes into the URL exactly as written in its annotation.
     */
    @GET("api/UserRegistration/MobileNoChangeForMobileApp")
    Call<MobileNoChangeForMobileAppResponse> changeMobileNoForMobileApp(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userid") Integer userId,
            @Query("mobileno") String mobileNo
    );
    /**
     * NewsId is a String here. languageType is the same key used by the feature, latest and
     * company news calls, so one language value can feed all four.
     */
    @GET("api/NewsList/GetNewsDetailBylang")
    Call<NewsDetailsResponse>getNewsDetailByLang(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("NewsId") String newsId,
            @Query("languageType") String languageType
    );
    /**
     * Each of the four filters (symbol, buyer, seller, obrotixDate) is a nullable String, so a
     * caller can narrow by any subset and leave the rest null to omit them.
     */
    @GET("api/CompanyDetail/GetObrotix")
    Call<ObroTixResponse> getCompanyObrotix(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("symbol") String symbol,
            @Query("buyer") String buyer,
            @Query("seller") String seller,
            @Query("obrotixDate") String obrotixDate
    );
    /**
     * The wire key is the annotation's literal spelling, "stockSymobl", not the Java parameter
     * name stockSymbol. Only changing the annotation string would change what the server receives.
     */
    @GET("api/Podcast/GetPodcast")
    Call<PodcastResponse> getPodcast(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userID") Integer userId,
            @Query("stockSymobl") String stockSymbol
    );
    /**
     * Takes only the four auth values and returns a CompanyNameResponse. The name and symbol
     * filters passed to other calls are free text in this interface.
     */
    @GET("api/Master/GetCompany")
    Call<CompanyNameResponse>getCompanyNames(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * The fiscal year goes under "AncFiscalYearFilter". This differs from the "FiscalYearFilter"
     * key of getAnnouncementList, so the two calls are not interchangeable by key.
     */
    @GET("api/CompanyDetail/GetAnnouncements")
    Call<SearchAnnouncementsResponse>getCompanyAnnouncements(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("symbol") String symbol,
            @Query("AncFiscalYearFilter") String fiscalYearFilter
    );
    /**
     * Only languageType follows the auth values. It is sent as given, so it must already be a
     * value the server accepts.
     */
    @GET("api/IndexWebService/GetFeatureNewsBylang")
    Call<FeatureNewsResponse>getFeatureNewsByLang(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("languageType") String languageType
    );
    /**
     * Sends the owner id under the lower-case key "userId", not the "UserId" used by the other
     * portfolio calls.
     */
    @GET("api/Portfolio/Portfolio")
    Call<PortfolioResponse>getPortfolio(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId, @Query("userId") Integer userId
    );
    /**
     * CompanyId is an Integer, while PortfolioId and ShareHolderId are Strings, so callers pass
     * the company id as a number and the other two as text.
     */
    @GET("api/Portfolio/ShowBalanceshares")
    Call<BalanceShareResponse>getBalanceShares(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId,
            @Query("CompanyId") Integer companyId,
            @Query("PortfolioId") String portfolioId,
            @Query("ShareHolderId") String shareHolderId
    );
    /**
     * Deletes by userTransactionID and parses the reply as SellShareResponse, the same type
     * returned by sellShare and deleteSoldShares. One handler can therefore serve all three.
     */
    @GET("api/Shares/PurchaseShareDelete")
    Call<SellShareResponse>deletePurchaseShare(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userID") Integer userId,
            @Query("userTransactionID") String userTransactionId
    );
    /**
     * Unlike most methods, turnoverType comes before the auth values. Every leading argument is a
     * String, so swapping the first two still compiles but sends the wrong values.
     */
    @GET("api/IndexWebService/GetTurnovers")
    Call<TurnOverBySectorResponse>getTurnOverBySector(
            @Query("turnoverType") String turnoverType,
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * All four filters are nullable Strings; any left null is omitted from the query. UserId is
     * the only numeric argument after the auth block.
     */
    @GET("api/Portfolio/ShowMyPortfolio")
    Call<ShowMyProfileResponse>getMyPortfolio(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId,
            @Query("SymbolFilter") String symbolFilter,
            @Query("SectorFilter") String sectorFilter,
            @Query("PortfolioFilter") String portfolioFilter,
            @Query("ShareholderFilter") String shareholderFilter
    );
    /**
     * GainerOrLoser is the first positional argument, ahead of the auth values. The same
     * positional care applies as for the turnover calls.
     */
    @GET("api/IndexWebService/GetAllGainersLosersDetails")
    Call<GainerLoserResponse>getGainersLosers(
            @Query("GainerOrLoser") String gainerOrLoser,
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Requests the same GetAnncementSummary path, with the same parameters, as getDividendViewMore
     * and getAnnouncementSummary. Only the declared response type differs, so the caller's choice
     * of method decides which model the body is parsed into.
     */
    @GET("api/IndexWebService/GetAnncementSummary")
    Call<RightViewMoreResponse>getRightViewMore(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("acType") String acType,
            @Query("fiscalyr") String fiscalYear,
            @Query("ASCompanyFilter") String companyFilter
    );
    /**
     * Fetches one announcement by id, passed as a String under "announcementId".
     */
    @GET("api/Announcement/GetAnnouncementDetails")
    Call<AnnouncementDetailsResponse>getAnnouncementDetails(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("announcementId") String announcementId
    );
    /**
     * Sends a mobile number under "mobileno". verifyMobileNo sends the same key plus "code" and
     * returns the same VerIfyMobileResponse, but nothing here makes one call wait for the other.
     */
    @GET("api/UserRegistration/GetVerificationCode")
    Call<VerIfyMobileResponse>getVerificationCode(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("mobileno") String mobileNo
    );
    /**
     * The path and both filter keys are used exactly as spelled ("PortfoliSharholder",
     * "SharholderFilterName", "SharholderCode"). A null filter is left out of the URL.
     */
    @GET("api/PortfoliSharholder/ShowShareholder")
    Call<ShowShareholderResponse>showShareholder(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId,
            @Query("SharholderFilterName") String shareholderFilterName,
            @Query("SharholderCode") String shareholderCode
    );
    /**
     * Takes only the auth values. getIpoResult later passes a company id as a String under
     * "companyid".
     */
    @GET("api/IPo/GetIpoCompanies")
    Call<IpoCompanyResponse>getIpoCompanies(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Although the path sits under Podcast, it reports a notification hit. It uses GET, so the
     * notificationID travels in the query string.
     */
    @GET("api/Podcast/UpdateNotificationHitCount")
    Call<NotificationCount>updateNotificationHitCount(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("notificationID") String notificationId
    );
    /**
     * Both transaction dates are plain Strings (the AD and BS forms), passed through without
     * formatting or checking. PurchaseTransaction is also a String, and currentUserInfo carries an
     * Integer.
     */
    @GET("api/Portfolio/SellShare")
    Call<SellShareResponse>sellShare(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("currentUserInfo") Integer currentUserInfo,
            @Query("txtTransactionDateAD") String transactionDateAd,
            @Query("txtTransactionDateBS") String transactionDateBs,
            @Query("PurchaseTransaction") String purchaseTransaction
    );
    /**
     * The sender and the message text go in the query string under "from" and "msg". Retrofit
     * percent-encodes them, so spaces and punctuation survive.
     */
    @GET("api/Master/SendFeedBack")
    Call<FeedbackResponse>sendFeedback(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("from") String from,
            @Query("msg") String message
    );
    /**
     * Requests IndexWebService/GetAGM, which is a different path from the CompanyDetail/GetAGM
     * used by getCompanyAgm, and it returns a TabAgmResponse.
     */
    @GET("api/IndexWebService/GetAGM")
    Call<TabAgmResponse>getAgmTab(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * companyid and dematno are both Strings here, although other calls type company ids as
     * Integer.
     */
    @GET("api/IPo/GetIpoResult")
    Call<IpoResultResponse>getIpoResult(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("companyid") String companyId,
            @Query("dematno") String dematNo
    );
    /**
     * Takes only the four auth values. getTrainingDetails later takes a trainingId for a single
     * entry.
     */
    @GET("api/ServicesAndTrainingDetails/TrainingInfo")
    Call<TrainingInfoResponse>getTrainingInfo(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * One of only two methods that send no userAuth query values; the whole request is the
     * SplashRequest body, so it needs no token or user id from the caller.
     */
    @POST("api/Security/SecurityTokens")
    Call<SplashResponse>getSecurityTokens(
            @Body SplashRequest splashRequest
    );
    /**
     * Identifies the owner by "CustomerId", while deletePurchaseShare uses "userID". Both return
     * SellShareResponse.
     */
    @GET("api/Shares/SoldSharesDelete")
    Call<SellShareResponse>deleteSoldShares(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("CustomerId") Integer customerId,
            @Query("userTransactionID") String userTransactionId
    );
    /**
     * Takes the trio stockSymbol, fiscalYear and sectorId, the same as getQuarterlyReport and
     * getTenderAuction. sectorId is an Integer, so null omits it.
     */
    @GET("api/CompanyDetail/GetAGM")
    Call<AgmResponse>getCompanyAgm(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("stockSymbol") String stockSymbol,
            @Query("fiscalYear") String fiscalYear,
            @Query("sectorId") Integer sectorId
    );
    /**
     * Looks up one company by symbol. The symbol is sent as given, so any case handling is left to
     * the caller or the server.
     */
    @GET("api/CompanyDetail/GetCompanyDetailBySymbol")
    Call<CompanyDetailBySymbolResponse>getCompanyDetailBySymbol(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("symbol") String symbol
    );
    /**
     * Takes only the four auth values and returns a DashboardResponse.
     */
    @GET("api/Dashboard/GetDashboard")
    Call<DashboardResponse>getDashboard(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes only the four auth values. Per-fiscal-year dividend listings come instead through
     * getDividendViewMore.
     */
    @GET("api/IndexWebService/GetDividend")
    Call<DividendResponse> getDividends(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * marketDate is a free-form String with no formatting applied here. A null value omits the
     * key.
     */
    @GET("api/CompanyDetail/GetPriceHistory")
    Call<PriceHistoryResponse> getPriceHistory(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("symbol") String symbol,
            @Query("marketDate") String marketDate
    );
    /**
     * The path starts with "/", so Retrofit resolves it against the host root of the base URL and
     * drops any path segments the base URL carries.
     */
    @POST("/api/LoginRegistration/CreatePinCode")
    Call<PinCodeResponse> createPinCode(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Body PinCodeRequest pinCodeRequest
    );
    /**
     * Takes only the four auth values and returns a LiveTradingResponse.
     */
    @GET("api/Market/LiveTrading")
    Call<LiveTradingResponse> getLiveTrading(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Both date and value are Strings, so any number the caller has must already be formatted as
     * text before this call.
     */
    @GET("api/Master/GetCommissionSetting")
    Call<CommissionSettingResponse> getCommissionSetting(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("date") String date,
            @Query("value") String value
    );
    /**
     * After the auth values come 20 parameters, 19 of them adjacent Strings. An argument placed in
     * the wrong position still compiles, and any null among them is omitted from the URL.
     */
    @GET("api/UserRegistration/RegisterUserNew")
    Call<RegisterResponse> registerUserNew(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("hdnUserID") Integer userId,
            @Query("FName") String firstName,
            @Query("LName") String lastName,
            @Query("SexType") String sexType,
            @Query("Email") String email,
            @Query("Password") String password,
            @Query("Phone") String phone,
            @Query("Landline") String landline,
            @Query("Address") String address,
            @Query("City") String city,
            @Query("CountryType") String countryType,
            @Query("hdnUserType") String userType,
            @Query("UserHostAddress") String userHostAddress,
            @Query("hdnRegistrationType") String registrationType,
            @Query("SmsAmount") String smsAmount,
            @Query("RegistrationPeriod") String registrationPeriod,
            @Query("chkSms") String checkSms,
            @Query("chkPortfolio") String checkPortfolio,
            @Query("socialToken") String socialToken,
            @Query("socialStatus") String socialStatus
    );
    /**
     * pageNumber is an Integer, so a null page omits the key, unlike the primitive int pages in
     * getMarketObrotix and getLatestNewsByLang.
     */
    @GET("api/Announcement/GetAnnouncementlist")
    Call<AnnouncementResponse> getAnnouncementList(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("ASCompanyFilter") String companyFilter,
            @Query("SectorFilterValue") String sectorFilterValue,
            @Query("FiscalYearFilter") String fiscalYearFilter,
            @Query("pageNumber") Integer pageNumber
    );
    /**
     * Shares its path and parameters with getRightViewMore and getAnnouncementSummary; here the
     * reply is parsed as DividendViewMoreResponse.
     */
    @GET("api/IndexWebService/GetAnncementSummary")
    Call<DividendViewMoreResponse> getDividendViewMore(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("acType") String acType,
            @Query("fiscalyr") String fiscalYear,
            @Query("ASCompanyFilter") String companyFilter
    );
    /**
     * Takes UserId after the auth block and returns the category list.
     */
    @GET("api/OnlineRenviVo/OnlineShareCategories")
    Call<OnlineShareCategoriesResponse> getOnlineShareCategories(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId
    );
    /**
     * Fetches the profile under the "UserID" key. The response type is separate from the
     * LoginResponse returned by loginUser and getUserData.
     */
    @GET("api/UserRegistration/GetUserDetails")
    Call<UserDetailsResponse> getUserDetails(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId
    );
    @POST("api/Payment/UsersActiveService")
    Call<ServicesInfoResponse> getUsersActiveServices(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userId") Integer userId
    );
    /**
     * Takes the owner's UserID. The Integer type means a null id omits the key.
     */
    @GET("api/Portfolio/GetShareHolder")
    Call<ShareHolderResponse> getShareHolders(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId
    );
    /**
     * Takes six filters plus pageNumber. The keys mix casing ("PortFolio", "ShareHolder"), and
     * each is sent exactly as written.
     */
    @GET("api/Shares/PurhaseSharesList")
    Call<PurhaseSharesResponse> getPurchaseSharesList(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("CustomerID") Integer customerId,
            @Query("SectorValue") String sectorValue,
            @Query("Symbol") String symbol,
            @Query("ShareType") String shareType,
            @Query("PortFolio") String portfolio,
            @Query("ShareHolder") String shareHolder,
            @Query("pageNumber") Integer pageNumber
    );
    /**
     * Takes only the four auth values and returns the sector list.
     */
    @GET("api/Master/GetSector")
    Call<SectorResponse> getSectors(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * salesID is a String, while userID is an Integer.
     */
    @GET("api/Shares/SoldShareDetails")
    Call<SoldDetailsResponse> getSoldShareDetails(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userID") Integer userId,
            @Query("salesID") String salesId
    );
    /**
     * The counterpart to getVerificationCode, adding the "code" value. Both return
     * VerIfyMobileResponse, so one parser serves both steps.
     */
    @GET("api/UserRegistration/VerifyMobileNo")
    Call<VerIfyMobileResponse> verifyMobileNo(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("mobileno") String mobileNo,
            @Query("code") String code
    );
    /**
     * The page goes under "PageNumber" with a capital P; the other paged calls use "pageNumber".
     */
    @GET("api/Shares/SoldSharesList")
    Call<SoldSharesResponse> getSoldSharesList(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("CustomerId") Integer customerId,
            @Query("SectorValue") String sectorValue,
            @Query("Symbol") String symbol,
            @Query("PageNumber") Integer pageNumber
    );
    /**
     * The requested path is the annotation's "BindIdnicesSubIndices", whatever the Java method is
     * named.
     */
    @GET("api/IndexWebService/BindIdnicesSubIndices")
    Call<BindIdnicesSubIndicesResponse> getIndicesSubIndices(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * category is a String sent as given; a null value omits the key.
     */
    @GET("api/Podcast/GetPodcastByCategory")
    Call<PodcastByCategoryResponse> getPodcastsByCategory(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("category") String category
    );
    /**
     * Like createPinCode, it sends the auth values in the query and a PinCodeRequest body, but its
     * path has no leading slash, so it is appended to the base URL's path.
     */
    @POST("api/LoginRegistration/UserRegistration")
    Call<UserRegistrationResponse> registerUserWithPin(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Body PinCodeRequest pinCodeRequest
    );
    /**
     * Only ddlShareType is numeric. Quantity, Rate and the ids are Strings, so callers format
     * numbers themselves, and what "12.50" means is decided by the server.
     */
    @GET("api/Portfolio/AddShare")
    Call<AddShareResponse> addShare(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("currentUserInfo") Integer currentUserInfo,
            @Query("hdnUserTransactionID") String userTransactionId,
            @Query("ddlShareType") Integer shareType,
            @Query("txtTransactionDateAD") String transactionDateAd,
            @Query("txtTransactionDateBS") String transactionDateBs,
            @Query("TransactionNo") String transactionNo,
            @Query("CompanyId") String companyId,
            @Query("Quantity") String quantity,
            @Query("Rate") String rate,
            @Query("BrokerId") String brokerId,
            @Query("PortfolioId") String portfolioId,
            @Query("ShareholderId") String shareholderId
    );
    /**
     * Mode and UserHostAddress are Integers, so either one can be left null to drop its key. Email
     * and Password are Strings.
     */
    @GET("api/UserRegistration/LoginUserNew1")
    Call<LoginResponse> loginUser(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("Email") String email,
            @Query("Password") String password,
            @Query("socialStatus") String socialStatus,
            @Query("Mode") Integer mode,
            @Query("UserHostAddress") Integer userHostAddress
    );
    /**
     * pageNumber is a primitive int, so the key is always sent and the caller must supply a value.
     */
    @GET("api/Market/ObroTix")
    Call<MarketObrotixResponse> getMarketObrotix(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("ASCompanyFilter") String companyFilter,
            @Query("BuyerBrokerCodeFilter") String buyerBrokerCodeFilter,
            @Query("SellerBrokerCodeFilter") String sellerBrokerCodeFilter,
            @Query("ObrotixDateFilter") String obrotixDateFilter,
            @Query("pageNumber") int pageNumber
    );
    /**
     * Fetches one training entry by trainingId, passed as a String.
     */
    @GET("api/ServicesAndTrainingDetails/TrainingDetails")
    Call<TrainingDetailsResponse> getTrainingDetails(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("trainingId") String trainingId
    );
    /**
     * Requests the same GetTurnovers path as getTurnOverBySector, with turnoverType first, but
     * parses the reply as TurnOverBySymbolResponse.
     */
    @GET("api/IndexWebService/GetTurnovers")
    Call<TurnOverBySymbolResponse> getTurnOverBySymbol(
            @Query("turnoverType") String turnoverType,
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes only the four auth values and returns the broker list.
     */
    @GET("api/Master/GetBroker")
    Call<BrokerResponse> getBrokers(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes the user id and two String category ids; either category id can be null to omit it.
     */
    @GET("api/OnlineRenviVo/OnlineRenviVoVideo")
    Call<OnlineRenviVoVideoResponse> getOnlineRenviVoVideo(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId,
            @Query("ParentCategoryId") String parentCategoryId,
            @Query("CategoryId") String categoryId
    );
    /**
     * indexId is the first argument, before the auth values, as with the turnover and gainer
     * calls.
     */
    @GET("api/IndexWebService/GetLiveIndexGraph")
    Call<LiveIndexGraphResponse> getLiveIndexGraph(
            @Query("indexId") String indexId,
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes the same stockSymbol, fiscalYear and sectorId trio as getCompanyAgm, here parsed into
     * a QuarterlyReportResponse.
     */
    @GET("api/CompanyDetail/GetQuarterlyReport")
    Call<QuarterlyReportResponse> getQuarterlyReport(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("stockSymbol") String stockSymbol,
            @Query("fiscalYear") String fiscalYear,
            @Query("sectorId") Integer sectorId
    );
    /**
     * Takes only the four auth values and returns the fiscal year list.
     */
    @GET("api/Master/GetFiscalYear")
    Call<FiscalYearResponse> getFiscalYears(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Sends the user id under the lower-case key "userId".
     */
    @GET("api/Dashboard/GetServiceExipration")
    Call<ServiceExiprationResponse> getServiceExpiration(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userId") Integer userId
    );
    /**
     * Takes only the four auth values and returns a NewShareResponse.
     */
    @GET("api/Shares/GetNewShares")
    Call<NewShareResponse> getNewShares(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes only the four auth values. The service dropdown comes instead through
     * getServiceDropdown.
     */
    @GET("api/ServicesAndTrainingDetails/ServiceInfo")
    Call<ServiceInfoResponse> getServiceInfo(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Takes only the four auth values. Per-fiscal-year rights listings come instead through
     * getRightViewMore.
     */
    @GET("api/IndexWebService/GetRight")
    Call<RightResponse> getRights(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * Returns the newsletter list for a UserID; getNewsletterDetail fetches one entry by adding
     * NewsletterID.
     */
    @GET("api/Newsletter/GetNewsletterList")
    Call<NewsLetterResponse> getNewsletterList(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId
    );
    /**
     * languageType and newsType are Strings. pageNumber is a primitive int, so it is always sent.
     */
    @GET("api/NewsList/GetLatestNewsBylang")
    Call<LatestNewsResponse> getLatestNewsByLang(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("languageType") String languageType,
            @Query("newsType") String newsType,
            @Query("pageNumber") int pageNumber
    );
    /**
     * The conversion happens on the server; this method only carries the date String out and the
     * DateToMitiResponse back.
     */
    @GET("api/Portfolio/ConvertDateToMiti")
    Call<DateToMitiResponse> convertDateToMiti(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("date") String date
    );
    /**
     * A POST that mixes query auth values with a serialized request body, the same shape as the
     * PIN calls.
     */
    @POST("api/Payment/NcellPaymentUnsubscription")
    Call<NcellPaymentUnsubscriptionResponse> unsubscribeNcellPayment(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Body NcellPaymentUnsubscriptionRequest ncellPaymentUnsubscriptionRequest
    );
    /**
     * Returns LoginResponse, the same type as loginUser, here keyed by "mobileNUmber" and
     * "otpCode".
     */
    @GET("api/LoginRegistration/GetUserData")
    Call<LoginResponse> getUserData(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("mobileNUmber") String mobileNumber,
            @Query("otpCode") String otpCode
    );
    /**
     * serviceTypeID is a String and is sent under that exact key.
     */
    @GET("api/Payment/GetServiceDropDown")
    Call<SubscribeServiceResponse> getServiceDropdown(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("serviceTypeID") String serviceTypeId
    );
    /**
     * Sends the four dotted userAuth keys plus a separate "UserAuth" key. The two are distinct
     * query names and both appear when non-null.
     */
    @GET("api/Master/GetMobileAds")
    Call<MobileAdsResponse> getMobileAds(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("slotCode") String slotCode,
            @Query("UserAuth") String userAuth
    );
    /**
     * Filters company news by symbol and languageType. The path is under CompanyDetail, not
     * NewsList.
     */
    @GET("api/CompanyDetail/GetNewsBylang")
    Call<NewsBylangResponse> getCompanyNewsByLang(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("symbol") String symbol,
            @Query("languageType") String languageType
    );
    /**
     * Takes the same filters as getMyPortfolio, except that an Integer CompanyId replaces
     * SymbolFilter.
     */
    @GET("api/Portfolio/ShowMyPortfolioDetail")
    Call<PortfolioDetailResponse> getPortfolioDetail(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserId") Integer userId,
            @Query("CompanyId") Integer companyId,
            @Query("SectorFilter") String sectorFilter,
            @Query("PortfolioFilter") String portfolioFilter,
            @Query("ShareholderFilter") String shareholderFilter
    );
    /**
     * Takes only the four auth values and returns a MegaOffersModel rather than a response class.
     */
    @GET("api/ServicesAndTrainingDetails/ServiceOffer")
    Call<MegaOffersModel> getServiceOffers(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * purchaseID is a String, while userID is an Integer, mirroring getSoldShareDetails.
     */
    @GET("api/Shares/PurchaseShareDetails")
    Call<PurchaseDetailsResponse> getPurchaseShareDetails(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userID") Integer userId,
            @Query("purchaseID") String purchaseId
    );
    /**
     * Sends no userAuth values, only the request body. The leading slash resolves the path against
     * the host root.
     */
    @POST("/api/Payment/ESewaPaymentVerify")
    Call<EsewaVerifyResponse> verifyEsewaPayment(
            @Body EsewaRequest esewaRequest
    );
    /**
     * Takes the same stockSymbol, fiscalYear and sectorId trio as getCompanyAgm, here parsed into
     * a TenderAuctionResponse.
     */
    @GET("api/CompanyDetail/GetTender")
    Call<TenderAuctionResponse> getTenderAuction(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("stockSymbol") String stockSymbol,
            @Query("fiscalYear") String fiscalYear,
            @Query("sectorId") Integer sectorId
    );
    /**
     * A POST whose values all travel in the query string, with an empty body. The transaction id
     * goes under "TXNID".
     */
    @POST("api/Payment/ServicespaymentSave")
    Call<ServicePayment> saveServicePayment(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("userId") Integer userId,
            @Query("itemCode") String itemCode,
            @Query("servicePeriodId") String servicePeriodId,
            @Query("TXNID") String transactionId,
            @Query("bankId") String bankId,
            @Query("paymentType") String paymentType
    );
    /**
     * Takes only the four auth values and returns a MarketSummaryResponse.
     */
    @GET("api/IndexWebService/GetSummary")
    Call<MarketSummaryResponse> getMarketSummary(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId
    );
    /**
     * pageNumber is an Integer and both filters are Strings, so any of them can be null and left
     * out.
     */
    @GET("api/Market/TodaysSharprice")
    Call<TodaySharePriceResponse> getTodaysSharePrice(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("pageNumber") Integer pageNumber,
            @Query("AutoSuggestCompany") String autoSuggestCompany,
            @Query("MarketDateFilter") String marketDateFilter
    );
    /**
     * The fully qualified return type is needed because the simple name AnnouncementResponse is
     * already imported from the announcement package.
     */
    @GET("api/IndexWebService/GetAnncementSummary")
    Call<com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.AnnouncementResponse> getAnnouncementSummary(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("acType") String acType,
            @Query("fiscalyr") String fiscalYear,
            @Query("ASCompanyFilter") String companyFilter
    );
    /**
     * PortfolioId and PortfolioFilterName are Strings, and a null value omits its key.
     */
    @GET("api/PortfoliSharholder/ShowPortfolio")
    Call<ShowPortfolioResponse> getShowPortfolio(
            @Query("userAuth.ipAddress") String ipAddress,
            @Query("userAuth.imeiAddress") String imeiAddress,
            @Query("userAuth.token") String token,
            @Query("userAuth.tokenUserId") Integer tokenUserId,
            @Query("UserID") Integer userId,
            @Query("PortfolioId") String portfolioId,
            @Query("PortfolioFilterName") String portfolioFilterName
    );
}
