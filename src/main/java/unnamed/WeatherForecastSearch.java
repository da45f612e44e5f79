/*
 * Sends a multi-day forecast query and turns the JSON reply into a LocalWeatherForecast.
 * buildParams and getURL form the request from the query's city and the app key. parseResponse
 * reads the first entry of "forecasts" and maps each object in its "casts" array to a
 * LocalDayWeatherForecast. It stores the result in forecastResult and also returns it. When the
 * JSON cannot be parsed, it logs the error, shows a toast, returns null and leaves forecastResult
 * as it was.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气预报查询。
 *
 */
public class WeatherForecastSearch extends BaseWeatherSearch {
  /**
   * Starts as an empty forecast. Each parse that does not throw replaces it, even with null when
   * the reply has no "forecasts" key.
   */
  public LocalWeatherForecast forecastResult = new LocalWeatherForecast();

  /**
   * 构造函数。
   *
   * @param context 当前activity上下文。
   * @param query 查询参数。可详见{@link WeatherSearchQuery} 的介绍。
   */
  public WeatherForecastSearch(Context context, WeatherSearchQuery query) {
    super(context, query);
  }


  @Override
  public Object parseResponse(String response) {
    LocalWeatherForecast result = null;
    try {
      JSONObject getJson = new JSONObject(response);
      // Without this key the result stays null, and forecastResult becomes null.
      if (getJson.has("forecasts")) {
        result = new LocalWeatherForecast();
        JSONArray array = getJson.getJSONArray("forecasts");
        // An empty array still yields a non-null result with no fields set.
        if (array != null && array.length() > 0) {
          // Only the first forecast entry is read; any later entries are ignored.
          JSONObject lives = array.optJSONObject(0);
          if (lives != null) {
            result.setCity(JsonUtil.optString(lives, "city"));
            result.setAdCode(JsonUtil.optString(lives, "adcode"));
            result.setProvince(JsonUtil.optString(lives, "province"));
            result.setReportTime(JsonUtil.optString(lives, "reporttime"));
            // Without "casts" the day list is never set on the result.
            if (lives.has("casts")) {
              List<LocalDayWeatherForecast> forecastList = new ArrayList<>();
              // optJSONArray gives null when "casts" is not an array, which leads to the
              // empty-list branch below.
              JSONArray forecats = lives.optJSONArray("casts");
              if (forecats != null && forecats.length() > 0) {
                for (int j = 0; j < forecats.length(); j++) {
                  LocalDayWeatherForecast dayForecast = new LocalDayWeatherForecast();
                  JSONObject dayWea = forecats.optJSONObject(j);
                  // Entries that are not JSON objects are skipped, so the list can be shorter than
                  // the array.
                  if (dayWea != null) {
                    dayForecast.setDate(JsonUtil.optString(dayWea, "date"));
                    dayForecast.setWeek(JsonUtil.optString(dayWea, "week"));
                    dayForecast.setDayWeather(JsonUtil.optString(dayWea, "dayweather"));
                    dayForecast.setNightWeather(JsonUtil.optString(dayWea, "nightweather"));
                    dayForecast.setDayTemp(JsonUtil.optString(dayWea, "daytemp"));
                    dayForecast.setNightTemp(JsonUtil.optString(dayWea, "nighttemp"));
                    dayForecast.setDayWindDirection(JsonUtil.optString(dayWea, "daywind"));
                    dayForecast.setNightWindDirection(JsonUtil.optString(dayWea, "nightwind"));
                    dayForecast.setDayWindPower(JsonUtil.optString(dayWea, "daypower"));
                    dayForecast.setNightWindPower(JsonUtil.optString(dayWea, "nightpower"));
                    forecastList.add(dayForecast);
                  }
                }
                result.setWeatherForecast(forecastList);
              } else {
                // A null or empty "casts" still sets a non-null, empty list.
                result.setWeatherForecast(forecastList);
              }
            }
          }
        }
      }

    } catch (JSONException e) {
      // Returning here skips the assignment below, so the previous forecastResult survives a parse
      // failure.
      ErrorLogger.log(e,
              "JSONHelper", "WeatherForecastResult");
      ToastUtil.show("协议解析错误 - ProtocolException");
      return null;
    }
    forecastResult = result;
    return result;

  }

  @Override
  public String getURL() {
    // Ends in "?" so a query string such as the one from buildParams can follow it.
    return ApiConfig.getBaseUrl(context) + "/weather/weatherInfo?";
  }

  @Override
  public String buildParams() {
    StringBuffer buffer = new StringBuffer("output=json");
    // Relies on the query passed to the constructor being a WeatherSearchQuery.
    String city = ((WeatherSearchQuery) query).getCity();
    // A null or empty city leaves the city parameter out, giving
    // "output=json&extensions=all&key=…".
    if (!JsonUtil.isEmpty(city)) {
      String ctiyStr = encodeParam(city);
      buffer.append("&city=").append(ctiyStr);
    }
    buffer.append("&extensions=all");
    // The key is appended on every call, after the fixed extensions=all flag.
    buffer.append("&key=" + AppKeyUtils.getKey(context));
    return buffer.toString();
  }

  public Object getQuery() {
    return query;
  }

}
