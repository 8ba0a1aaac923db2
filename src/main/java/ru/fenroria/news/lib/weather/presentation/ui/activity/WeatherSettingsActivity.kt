package ru.fenroria.news.lib.weather.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.databinding.FragmentContainerBinding
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment

/**
 * Hosts the city list: the Weather tab's city management, or the city picker of a weather
 * widget's configuration (isForWidget), which answers RESULT_OK when a city was chosen.
 */
class WeatherSettingsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_IS_FOR_WIDGET = "isForWidget"

        fun newIntent(context: Context, isForWidget: Boolean = false): Intent =
            Intent(context, WeatherSettingsActivity::class.java)
                .putExtra(EXTRA_IS_FOR_WIDGET, isForWidget)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    CityListFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_FOR_WIDGET, false))
                )
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
