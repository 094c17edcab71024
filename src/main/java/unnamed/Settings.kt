package unnamed

import org.json.JSONObject

/** Une option d'un réglage : son libellé et ce qu'elle donne à l'IA (consigne, ou clé de préréglage). */
class SettingOption(@JvmField val label: String, @JvmField val value: String)

/** Les réglages de la conversation et de l'apparence (indices dans les listes ci-dessous). */
data class Settings(
    @JvmField val name: String = "",
    @JvmField val instructions: String = "",
    @JvmField val style: Int = 0,
    @JvmField val language: Int = 0,
    @JvmField val creativity: Int = 1,
    @JvmField val showReasoning: Boolean = true,
    @JvmField val theme: Int = 0,
    @JvmField val accent: Int = 0,
    @JvmField val textSize: Int = 1,
    @JvmField val aurora: Boolean = true,
    @JvmField val enterSends: Boolean = false,
    @JvmField val checkUpdates: Boolean = true,
) {
    val presetKey: String get() = CREATIVITY_LEVELS[creativity].value

    /** La consigne système envoyée avec chaque demande, ou null quand aucun réglage n'en donne. */
    fun systemPrompt(): String? = listOfNotNull(
        name.takeIf { it.isNotBlank() }?.let { "L’utilisateur s’appelle ${it.trim()}." },
        STYLES[style].value.ifEmpty { null },
        LANGUAGES[language].value.ifEmpty { null },
        instructions.takeIf { it.isNotBlank() }?.trim(),
    ).joinToString("\n").ifEmpty { null }

    companion object {
        @JvmField val STYLES = listOf(
            SettingOption("Équilibré", ""),
            SettingOption("Concis", "Réponds brièvement, sans détour."),
            SettingOption("Détaillé", "Réponds en détail, avec des exemples."),
            SettingOption("Amical", "Réponds sur un ton chaleureux et familier."),
        )
        @JvmField val LANGUAGES = listOf(
            SettingOption("Auto", ""),
            SettingOption("Français", "Réponds toujours en français."),
            SettingOption("English", "Always answer in English."),
        )
        @JvmField val CREATIVITY_LEVELS = listOf(
            SettingOption("Précise", "precise"),
            SettingOption("Équilibrée", "balanced"),
            SettingOption("Créative", "creative"),
        )
        /** Température de chaque niveau de créativité ; null laisse celle du modèle. */
        @JvmField val PRESETS = listOf<Pair<String, Double?>>("precise" to 0.2, "balanced" to null, "creative" to 1.0)
        @JvmField val THEMES = listOf("Système", "Clair", "Sombre")
        @JvmField val ACCENTS = listOf("Violet" to 0xFF7C4DFFL, "Bleu" to 0xFF2979FFL, "Vert" to 0xFF00A86BL, "Orange" to 0xFFFF7A00L)
        @JvmField val TEXT_SIZES = listOf("Petit" to 0.9f, "Normal" to 1f, "Grand" to 1.15f)
    }
}

/** L'index lu sous [key], ou [default] s'il manque ou sort de 0 until [size]. */
fun optIndex(obj: JSONObject, key: String, default: Int, size: Int): Int =
    obj.optInt(key, default).takeIf { it in 0 until size } ?: default

/** Le préréglage de clé [key] dans [list]. */
fun <T> findPreset(key: String, list: List<Pair<String, T>>): Pair<String, T>? = list.firstOrNull { it.first == key }
