// Stand-in for the city picker's event class (com.zaaach.citypicker.model.CityPickerBus), which no
// registry here serves: posted on the EventBus when a city is chosen.
package com.zaaach.citypicker.model

class CityPickerBus(var cityName: String, var cityId: String)
