/*
 * Declares a Retrofit GET call that returns an XmWeatherModel and sends every argument of
 * fetchWeather as a query parameter of the same name.
 */
package ralsavel.celiang.two.api;

import ralsavel.celiang.two.entity.XmWeatherModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host of the base URL, replacing
     * any path the base URL has.
     */
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> fetchWeather(@Query("latitude") String latitude, @Query("longitude") String longitude,
                                   @Query("locationKey") String locationKey, @Query("days") String days, @Query("appKey") String appKey,
                                   @Query("sign") String sign, @Query("isGlobal") String isGlobal, @Query("locale") String locale);

}
