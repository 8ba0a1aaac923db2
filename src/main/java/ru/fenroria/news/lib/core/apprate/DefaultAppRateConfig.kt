/*
 * Decides when the rate-the-app prompt is due from a persisted bundle and an in-memory first-show
 * flag. The bundle holds two due times in epoch milliseconds, a launch countdown and a read
 * countdown. Each lifecycle or answer callback builds a new bundle from the current one and saves
 * it through updateBundle. shouldShowAppRateScreen then checks that bundle against the clock.
 */
package ru.fenroria.news.lib.core.apprate

class DefaultAppRateConfig(
		private val appRateStorage: AppRateStorage,
		private val currentVersion: String
) : AppRateConfig {

	/**
	 * Read from storage only here; after this, every change flows through updateBundle.
	 */
	private var currentBundle: AppRateDataBundle =
			appRateStorage.bundle ?: createDefaultBundle()

	/**
	 * Not stored, so each new instance starts with false; onUserReadToEnd sets it and onAppFinish
	 * copies it into the saved bundle.
	 */
	private var firstShowRequired: Boolean = false

	private fun createDefaultBundle() =
			AppRateDataBundle(
					System.currentTimeMillis() + 3 * DAY,
					System.currentTimeMillis() + 3 * DAY,
					3, 10,
					false
			)

	private fun updateBundle(bundle: AppRateDataBundle) {
		currentBundle = bundle
		appRateStorage.storeBundle(bundle)
	}

	override fun onAppFinish() {
		// When the prompt is due at exit, the next one moves a week out and the launch countdown
		// restarts at 5; the read countdown is left unchanged.
		if (shouldShowAppRateScreen()) {
			val nextBundle = AppRateDataBundle(
					System.currentTimeMillis() + 7 * DAY,
					currentBundle.currentVersionDate,
					5,
					currentBundle.numberOfViews,
					firstShowRequired
			)
			updateBundle(nextBundle)
		}
	}

	override fun onAppStart() {
		// A new version string restarts the countdowns at 2 launches and 10 reads and holds the
		// prompt for three days, keeping nextDate.
		val nextBundle = if (appRateStorage.version != currentVersion) {
			appRateStorage.version = currentVersion
			AppRateDataBundle(
					currentBundle.nextDate,
					System.currentTimeMillis() + 3 * DAY,
					2,
					10,
					false
			)
		} else {
			// Same version, so one launch comes off the countdown; values below 0 still pass the
			// <= 0 check.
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
		val nextBundle = AppRateDataBundle(
				System.currentTimeMillis() + 30 * DAY,
				System.currentTimeMillis() + 90 * DAY,
				currentBundle.numberOfLaunches,
				currentBundle.numberOfViews,
				true
		)
		updateBundle(nextBundle)
	}

	override fun onUserReadToEnd() {
		// Checked before this read is counted, so a spent launch countdown alone forces the first
		// prompt, whatever the dates and reads.
		firstShowRequired = !currentBundle.firstAppRateWasShown && currentBundle.numberOfLaunches <= 0
		val nextBundle = AppRateDataBundle(
				currentBundle.nextDate,
				currentBundle.currentVersionDate,
				currentBundle.numberOfLaunches,
				currentBundle.numberOfViews - 1,
				currentBundle.firstAppRateWasShown
		)
		updateBundle(nextBundle)
	}

	override fun onUserRefusedToRate() {
		val nextBundle = AppRateDataBundle(
				System.currentTimeMillis() + 7 * DAY,
				currentBundle.currentVersionDate,
				5,
				currentBundle.numberOfViews,
				true
		)
		updateBundle(nextBundle)
	}

	override fun onUserRefusedToReport() {
		val nextBundle = AppRateDataBundle(
				System.currentTimeMillis() + 7 * DAY,
				System.currentTimeMillis() + 60 * DAY,
				currentBundle.numberOfLaunches,
				currentBundle.numberOfViews,
				true
		)
		updateBundle(nextBundle)
	}

	override fun onUserReportedFeedback() {
		val nextBundle = AppRateDataBundle(
				System.currentTimeMillis() + 7 * DAY,
				System.currentTimeMillis() + 90 * DAY,
				currentBundle.numberOfLaunches,
				currentBundle.numberOfViews,
				true
		)
		updateBundle(nextBundle)
	}

	override fun shouldShowAppRateScreen(): Boolean {
		val currentTime = System.currentTimeMillis()
		// Example: launches 0, views 0 and both dates an hour ago gives true; a date still ahead
		// gives false unless firstShowRequired is set.
		return firstShowRequired
				|| (currentBundle.nextDate < currentTime
				&& currentBundle.currentVersionDate < currentTime
				&& currentBundle.numberOfLaunches <= 0
				&& currentBundle.numberOfViews <= 0)
	}
}
