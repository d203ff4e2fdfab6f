/*
 * Wraps one shared, statically configured Jackson ObjectMapper that turns JSON text into objects,
 * lists or string-keyed maps and back, plus RxJava Observables over those parses. The static block
 * tolerates unknown fields and nulls for primitives, accepts a single value where an array is
 * expected, omits null fields on output, and registers converters for DateTime and several
 * Constants types. Parse failures are logged and returned as null, which the Observable helpers
 * turn into an error signal.
 */
package com.fenteno.util;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fenteno.Constants;
import com.fenteno.util.typeconverter.ActionValueConverter;
import com.fenteno.util.typeconverter.DateTimeConverter;
import com.fenteno.util.typeconverter.NotificationDestinationConverter;
import com.fenteno.util.typeconverter.RestaurantStateConverter;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class JsonParser {
    private static final String TAG = "JsonParser";

    /**
     * Public and mutable, so configuration changes made elsewhere reach every method here.
     */
    public static ObjectMapper objectMapper = new ObjectMapper(); //global config


    static {
        //json의 field에 있지만 객체에 미정의 된 필드가 존재해도 실패하지 않도록 한다.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, false);
        // Lets parseList accept a lone value such as 5 as a one-element list.
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);


        //custom converter 추가
        final SimpleModule module = new SimpleModule();

        module.addSerializer(DateTime.class, new DateTimeConverter.Serializer());
        module.addDeserializer(DateTime.class, new DateTimeConverter.Deserializer());
        module.addSerializer(Constants.ActionValue.class, new ActionValueConverter.Serializer());
        module.addDeserializer(Constants.ActionValue.class, new ActionValueConverter.Deserializer());
        module.addSerializer(Constants.RestaurantState.class, new RestaurantStateConverter.Serializer());
        module.addDeserializer(Constants.RestaurantState.class, new RestaurantStateConverter.Deserializer());
        module.addSerializer(Constants.NotificationDestination.class, new NotificationDestinationConverter.Serializer());
        module.addDeserializer(Constants.NotificationDestination.class, new NotificationDestinationConverter.Deserializer());

        // Registered once inside the static initializer after all converters are added, so the
        // mapper is fully configured before any method below runs.
        objectMapper.registerModule(module);
    }

    /**
     * Returns an empty string rather than throwing when writing fails.
     */
    public static String serialize(Object obj) {
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            return "";
        }
    }

    /**
     * Reads the JSON into a generic tree under the same locking as the typed overload.
     */
    public synchronized static JsonNode parse(String json) {
        return parse(json, JsonNode.class);
    }

    /**
     * @param data json
     * @param t    타입
     * @param <T>  타입
     * @return 받아낸 객체
     */
    public synchronized static <T> T parse(String data, Class<T> t) {
        try {
            // The static synchronized modifier already serializes calls on JsonParser; this block
            // also holds the lock of the target Class looked up by name, and a failed lookup is
            // caught like a read failure.
            synchronized (Class.forName(t.getName())) {
                return objectMapper.readValue(data, t);
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, e.toString());
        }

        // Null covers every read or lookup failure, and Jackson also returns null for the JSON
        // literal null.
        return null;
    }

    /**
     * @param data 읽어들일 json
     * @param t    타입
     * @param <T>  타입
     * @return 받아낸 객체 리스트
     */
    public synchronized static <T> List<T> parseList(String data, Class<T> t) {
        try {
            synchronized (Class.forName(t.getName())) {
                // The List<T> type is built at runtime because the erased element type cannot be
                // passed as a plain Class.
                CollectionType javaType = objectMapper.getTypeFactory().
                        constructCollectionType(List.class, t);

                return objectMapper.readValue(data, javaType);

            }
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, e.toString());
        }

        return null;
    }

    public synchronized static <T> Map<String, T> parseMap(String data, Class<T> t) {
        try {
            synchronized (Class.forName(t.getName())) {
                // Keys are always read as String; only the values are bound to t.
                return objectMapper.readValue(data, objectMapper.getTypeFactory().constructMapType(Map.class, String.class, t));
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, e.toString());
        }

        return null;
    }

    /**
     * Parsing runs inside flatMap, so it happens on subscription, on the subscriber's scheduler,
     * and a null result reaches onError.
     */
    public static <T> Observable<T> getParseObservable(String data, Class<T> clazz) {
        return Observable.just(data).flatMap(res -> observable(parse(res, clazz)));
    }

    public static <T> Observable<List<T>> getParseListObservable(String data, Class<T> clazz) {
        return Observable.just(data).flatMap(res -> observable(parseList(res, clazz)));
    }

    public static <T> Observable<Map<String, T>> getParseMapObservable(String data, Class<T> clazz) {
        return Observable.just(data).flatMap(res -> observable(parseMap(res, clazz)));
    }

    /**
     * A null parse result becomes an error with a generic Throwable; otherwise the value is
     * emitted once.
     */
    private static <T> Observable<T> observable(T data) {
        return data == null ? Observable.error(new Throwable("fail json parsing")) : Observable.just(data);
    }
}
