/*
 * Declares one accessor for a city entry's display name.
 */
package com.calvabex.face;

public interface CityInterface {

    String getCityName();
}
