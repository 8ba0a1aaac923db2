/*
 * Runs the same prompt rules on a minute scale, with persisted state loaded once and saved through
 * updateBundle. A new version resets the countdowns to 3 launches and 10 reads. The answer
 * callbacks push the due times forward from their stored values instead of from the clock.
 * Refusing to rate adds 5 to the launch countdown instead of resetting it.
 */
package ru.fenroria.news.lib.core.apprate

class TestAppRateConfig(
		private val appRateStorage: AppRateStorage,
		private val currentVersion: String
) : AppRateConfig {

	/**
	 * Read from storage only here; after this, every change goes through updateBundle.
	 */
	private var currentBundle: AppRateDataBundle =
			appRateStorage.bundle ?: createDefaultBundle()

	private var firstShowRequired: Boolean = false

	/**
	 * Fresh state: both due times three minutes ahead, 3 launches and 10 reads to count down.
	 */
	private fun createDefaultBundle() =
			AppRateDataBundle(
					System.currentTimeMillis() + 3 * MINUTE,
					System.currentTimeMillis() + 3 * MINUTE,
					3, 10,
					false
			)

	private fun updateBundle(bundle: AppRateDataBundle) {
		currentBundle = bundle
		appRateStorage.storeBundle(bundle)
	}

	override fun onAppFinish() {
		// When due at exit, the next prompt moves seven minutes out, the launch countdown restarts
		// at 5, and firstShowRequired is saved as the shown flag.
		if (shouldShowAppRateScreen()) {
			updateBundle(
					AppRateDataBundle(
							System.currentTimeMillis() + 7 * MINUTE,
							currentBundle.currentVersionDate,
							5,
							currentBundle.numberOfViews,
							firstShowRequired
					)
			)
		}
	}

	override fun onAppStart() {
		val nextBundle = if (appRateStorage.version != currentVersion) {
			appRateStorage.version = currentVersion
			AppRateDataBundle(
					currentBundle.nextDate,
					System.currentTimeMillis() + 3 * MINUTE,
					3,
					10,
					false
			)
		} else {
			AppRateDataBundle(
					currentBundle.nextDate,
					currentBundle.currentVersionDate,
					currentBundle.numberOfLaunches - 1,
					currentBundle.numberOfViews,
					currentBundle.firstAppRateWasShown
			)
		}
		updateBundle(nextBundle)
	}

	override fun onUserRatedApp() {
		// Shifts stored times rather than the clock. A nextDate 10 minutes past becomes due 20
		// minutes from now; one 50 minutes past stays overdue.
		updateBundle(
				AppRateDataBundle(
						currentBundle.nextDate + 30 * MINUTE,
						currentBundle.currentVersionDate + 90 * MINUTE,
						currentBundle.numberOfLaunches,
						currentBundle.numberOfViews,
						true
				)
		)
	}

	override fun onUserReadToEnd() {
		// Evaluated before the read is counted, so a spent launch countdown forces the first
		// prompt past dates and reads.
		firstShowRequired = !currentBundle.firstAppRateWasShown && currentBundle.numberOfLaunches <= 0
		updateBundle(
				AppRateDataBundle(
						currentBundle.nextDate,
						currentBundle.currentVersionDate,
						currentBundle.numberOfLaunches,
						currentBundle.numberOfViews - 1,
						currentBundle.firstAppRateWasShown
				)
		)
	}

	override fun onUserRefusedToRate() {
		// Adds to the countdown, so a value of -2 becomes 3 launches still to go.
		updateBundle(
				AppRateDataBundle(
						currentBundle.nextDate + 7 * MINUTE,
						currentBundle.currentVersionDate,
						currentBundle.numberOfLaunches + 5,
						currentBundle.numberOfViews,
						true
				)
		)
	}

	override fun onUserRefusedToReport() {
		updateBundle(
				AppRateDataBundle(
						currentBundle.nextDate + 7 * MINUTE,
						currentBundle.currentVersionDate + 60 * MINUTE,
						currentBundle.numberOfLaunches,
						currentBundle.numberOfViews,
						true
				)
		)
	}

	override fun onUserReportedFeedback() {
		updateBundle(
				AppRateDataBundle(
						currentBundle.nextDate + 7 * MINUTE,
						currentBundle.currentVersionDate + 90 * MINUTE,
						currentBundle.numberOfLaunches,
						currentBundle.numberOfViews,
						true
				)
		)
	}

	override fun shouldShowAppRateScreen(): Boolean {
		val currentTime = System.currentTimeMillis()
		// True when the flag is set, or when both times have passed and both countdowns are at or
		// below 0.
		return firstShowRequired
				|| (currentBundle.nextDate < currentTime
				&& currentBundle.currentVersionDate < currentTime
				&& currentBundle.numberOfLaunches <= 0
				&& currentBundle.numberOfViews <= 0)
	}
}
