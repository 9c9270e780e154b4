/*
 * Holds one AdLogo in a singleton until it is replaced or cleared. The getters pick a language's
 * shape set and read one field from it, returning null when nothing is cached.
 */
package com.ixronia.base.helpers.advertiser_logo

object AdLogoCache {
    private var adLogos: AdLogo? = null

    fun saveAdLogo(adLogo: AdLogo?) {
        this.adLogos = adLogo
    }

    fun getAdLogo(currentLanguage: String): AdLogoShapes? {
        // Only an exact "ar" selects the Arabic set; "AR" or any other code gets the English set.
        return if (currentLanguage == "ar") {
            this.adLogos?.arAdLogos ?: null
        } else {
            this.adLogos?.enEnglishLogos ?: null
        }
    }

    fun clearAdLogoCache() {
        this.adLogos = null
    }

    fun getSquareLogo(currentLanguage: String): String? {
        return this.getAdLogo(currentLanguage)?.square ?: null
    }

    fun getAdBarLogo(AppLanguage: String): String? {
        return this.getAdLogo(AppLanguage)?.bar ?: null
    }

    fun getRectangleLogo(appLanguage: String): String? {
        return this.getAdLogo(appLanguage)?.rectangle ?: null
    }
}
