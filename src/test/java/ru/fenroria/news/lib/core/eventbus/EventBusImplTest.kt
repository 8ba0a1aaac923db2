/*
 * Checks that the event bus delivers to each RxJava test observer only the events posted after
 * that observer subscribed, with nothing replayed from before.
 */
package ru.fenroria.news.lib.core.eventbus

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.fenroria.news.lib.core.eventbus.events.OnChosenCityChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnWeatherDataChangedEvent

class EventBusImplTest {

    @Test
    fun subscribersGetWhatIsPostedAfterTheySubscribed() {
        val bus: EventBus = EventBusImpl()
        bus.postEvent(OnWeatherDataChangedEvent())
        val first = bus.eventBus.test()
        val city = OnChosenCityChangedEvent("yaroslavl")
        bus.postEvent(city)
        val second = bus.eventBus.test()
        bus.postEvent(OnWeatherDataChangedEvent())

        // The first observer misses the weather event posted before it and sees the city event and
        // the later weather event, 2 in all. The second sees only the last one.
        assertEquals(city, first.values()[0])
        assertEquals(2, first.valueCount())
        assertEquals(1, second.valueCount())
    }
}
