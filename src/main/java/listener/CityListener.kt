package listener

/** Told the city that was chosen in the city picker. */
interface CityListener {
    fun onCitySelected(cityName: String, cityId: String)
}
