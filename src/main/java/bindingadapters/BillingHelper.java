/*
 * Static lookups that translate one key string into another and test keys against fixed sets, with
 * every literal fetched through StringTable. mapKey works in two steps: a switch on the key's hash
 * code picks a candidate case, and an equals check confirms it and records a small index. A second
 * switch then turns that index into the result. mapKeyWithOverrides checks two keys of its own
 * before deferring to mapKey, and two predicates test membership in fixed lists. The class also
 * holds two day-count constants set in its static initializer.
 */
package bindingadapters;

import app.text.StringTable;

import java.util.Arrays;
import java.util.List;

/**
 * Maps string keys to their counterparts and checks them against fixed sets
 */
public final class BillingHelper {

	/**
	 * Both constants are final with no initializer here, so the static block at the end is the
	 * only place that assigns them: 30 and 365.
	 */
	public static final Integer MONTH_DAYS;
	public static final Integer YEAR_DAYS;

	/**
	 * Maps one of seven known keys to its counterpart, with fallbacks for blank and other input
	 */
	public static String mapKey(String key) {
		String result;
		// Blank input returns its own fallback before hashCode is called, and that fallback is
		// separate from the one for unknown keys.
		if (AppUtils.isBlank(key)) {
			return StringTable.lookup(-53026928227415L);
		}
		// String.hashCode is fixed by the Java specification, so these case values hold on every
		// run; the equals check in each case is still needed because different strings can share a
		// hash.
		final int hashCode = key.hashCode();
		// -1 means no match. It survives when the hash fits no case or the equals check fails, and
		// then selects the default result below.
		byte index = (byte) (-1);
		switch (hashCode) {
		case -1068259517:
			// The empty branch keeps index at -1 when only the hash matches, for example a
			// different string that also hashes to -1068259517.
			if (!key.equals(StringTable.lookup(-53056992998487L))) {
			}
			else {
				index = (byte) 1;
			}
			break;
		case -905838985:
			if (!key.equals(StringTable.lookup(-53138597377111L))) {
			}
			else {
				index = (byte) 4;
			}
			break;
		case -895760513:
			if (!key.equals(StringTable.lookup(-53168662148183L))) {
			}
			else {
				index = (byte) 5;
			}
			break;
		case 3291757:
			if (!key.equals(StringTable.lookup(-53198726919255L))) {
			}
			else {
				index = (byte) 6;
			}
			break;
		case 94750499:
			if (!key.equals(StringTable.lookup(-53031223194711L))) {
			}
			else {
				index = (byte) 0;
			}
			break;
		case 106748863:
			if (!key.equals(StringTable.lookup(-53087057769559L))) {
			}
			else {
				index = (byte) 2;
			}
			break;
		case 109413654:
			if (!key.equals(StringTable.lookup(-53112827573335L))) {
			}
			else {
				index = (byte) 3;
			}
			break;
		}
		// The index order differs from the case order above, so a new key needs matching indexes
		// in both switches; for example, the key confirmed under hash 94750499 gets index 0 and
		// the first result.
		switch (index) {
		case (byte) 0:
			result = StringTable.lookup(-53220201755735L);
			break;
		case (byte) 1:
			result = StringTable.lookup(-53245971559511L);
			break;
		case (byte) 2:
			result = StringTable.lookup(-53276036330583L);
			break;
		case (byte) 3:
			result = StringTable.lookup(-53301806134359L);
			break;
		case (byte) 4:
			result = StringTable.lookup(-53327575938135L);
			break;
		case (byte) 5:
			result = StringTable.lookup(-53357640709207L);
			break;
		case (byte) 6:
			result = StringTable.lookup(-53387705480279L);
			break;
		// Unknown keys end here, including strings whose hash matched a case but failed the equals
		// check.
		default:
			result = StringTable.lookup(-53409180316759L);
			break;
		}
		return result;
	}

	/**
	 * Maps two special keys directly, everything else through mapKey
	 */
	public static String mapKeyWithOverrides(String key) {
		// key must not be null, since equals is called on it; both overrides are tested before
		// mapKey, so they win over any mapping it has.
		if (key.equals(StringTable.lookup(-53413475284055L))) {
			return StringTable.lookup(-53439245087831L);
		}
		if (key.equals(StringTable.lookup(-53495079662679L))) {
			return StringTable.lookup(-53525144433751L);
		}
		return mapKey(key);
	}

	/**
	 * Whether the key equals one of four fixed keys
	 */
	public static boolean isAnnualSku(String key) {
		// Calls equals on key, so key must not be null; the checks stop at the first match.
		return key.equals(StringTable.lookup(-52726280516695L))
			|| key.equals(StringTable.lookup(-52752050320471L))
			|| key.equals(StringTable.lookup(-52777820124247L))
			|| key.equals(StringTable.lookup(-52807884895319L));
	}

	/**
	 * Whether the key is non-blank and one of seven listed keys
	 */
	public static boolean isListedKey(String key) {
		// Blank keys return false before the list is built; the list is created anew on every
		// call.
		if (!AppUtils.isBlank(key)) {
			final List<String> list = Arrays.asList(
				StringTable.lookup(-52837949666391L),
				StringTable.lookup(-52868014437463L),
				StringTable.lookup(-52898079208535L),
				StringTable.lookup(-52923849012311L),
				StringTable.lookup(-52949618816087L),
				StringTable.lookup(-52975388619863L),
				StringTable.lookup(-53005453390935L)
			);
			// contains compares with equals, so only an exact, case-sensitive match counts.
			if (list.contains(key)) {
				return true;
			}
		}
		return false;
	}

	static {
		StringTable.lookup(-53589568943191L);
		StringTable.lookup(-53628223648855L);
		StringTable.lookup(-53696943125591L);
		StringTable.lookup(-53778547504215L);
		StringTable.lookup(-53855856915543L);
		StringTable.lookup(-53915986457687L);
		StringTable.lookup(-53954641163351L);
		StringTable.lookup(-54044835476567L);
		StringTable.lookup(-54057720378455L);
		StringTable.lookup(-54092080116823L);
		StringTable.lookup(-54156504626263L);
		StringTable.lookup(-54220929135703L);
		StringTable.lookup(-54242403972183L);
		StringTable.lookup(-54289648612439L);
		StringTable.lookup(-54366958023767L);
		StringTable.lookup(-54431382533207L);
		StringTable.lookup(-54482922140759L);
		StringTable.lookup(-54530166781015L);
		StringTable.lookup(-54598886257751L);
		StringTable.lookup(-54659015799895L);
		StringTable.lookup(-54701965472855L);
		StringTable.lookup(-54736325211223L);
		StringTable.lookup(-54753505080407L);
		StringTable.lookup(-54774979916887L);
		StringTable.lookup(-54873764164695L);
		StringTable.lookup(-54976843379799L);
		StringTable.lookup(-55075627627607L);
		StringTable.lookup(-55161526973527L);
		StringTable.lookup(-55187296777303L);
		StringTable.lookup(-55234541417559L);
		StringTable.lookup(-55251721286743L);
		StringTable.lookup(-55281786057815L);
		StringTable.lookup(-55311850828887L);
		StringTable.lookup(-55337620632663L);
		StringTable.lookup(-55363390436439L);
		StringTable.lookup(-55389160240215L);
		StringTable.lookup(-55419225011287L);
		StringTable.lookup(-55440699847767L);
		StringTable.lookup(-55505124357207L);
		StringTable.lookup(-55560958932055L);
		StringTable.lookup(-55638268343383L);
		StringTable.lookup(-55659743179863L);
		StringTable.lookup(-55689807950935L);
		StringTable.lookup(-55715577754711L);
		StringTable.lookup(-55745642525783L);
		StringTable.lookup(-55771412329559L);
		StringTable.lookup(-55797182133335L);
		StringTable.lookup(-55818656969815L);
		StringTable.lookup(-55848721740887L);
		StringTable.lookup(-55870196577367L);
		StringTable.lookup(-55904556315735L);
		StringTable.lookup(-55960390890583L);
		StringTable.lookup(-56003340563543L);
		StringTable.lookup(-56067765072983L);
		StringTable.lookup(-56127894615127L);
		StringTable.lookup(-56157959386199L);
		StringTable.lookup(-56192319124567L);
		StringTable.lookup(-56239563764823L);
		StringTable.lookup(-56312578208855L);
		StringTable.lookup(-56381297685591L);
		StringTable.lookup(-56428542325847L);
		StringTable.lookup(-56467197031511L);
		StringTable.lookup(-56527326573655L);
		StringTable.lookup(-56591751083095L);
		StringTable.lookup(-56647585657943L);
		StringTable.lookup(-56677650429015L);
		StringTable.lookup(-56750664873047L);
		StringTable.lookup(-56815089382487L);
		StringTable.lookup(-56896693761111L);
		StringTable.lookup(-56969708205143L);
		StringTable.lookup(-57021247812695L);
		StringTable.lookup(-57085672322135L);
		StringTable.lookup(-57124327027799L);
		StringTable.lookup(-57162981733463L);
		StringTable.lookup(-57197341471831L);
		StringTable.lookup(-57227406242903L);
		StringTable.lookup(-57296125719639L);
		StringTable.lookup(-57386320032855L);
		StringTable.lookup(-57437859640407L);
		StringTable.lookup(-57506579117143L);
		StringTable.lookup(-57575298593879L);
		StringTable.lookup(-57635428136023L);
		StringTable.lookup(-57725622449239L);
		StringTable.lookup(-57815816762455L);
		StringTable.lookup(-57875946304599L);
		StringTable.lookup(-57944665781335L);
		StringTable.lookup(-57970435585111L);
		StringTable.lookup(-57991910421591L);
		StringTable.lookup(-58026270159959L);
		StringTable.lookup(-58073514800215L);
		StringTable.lookup(-58120759440471L);
		StringTable.lookup(-58180888982615L);
		StringTable.lookup(-58249608459351L);
		StringTable.lookup(-58283968197719L);
		StringTable.lookup(-58326917870679L);
		StringTable.lookup(-58369867543639L);
		StringTable.lookup(-58425702118487L);
		StringTable.lookup(-58515896431703L);
		StringTable.lookup(-58545961202775L);
		StringTable.lookup(-58593205843031L);
		StringTable.lookup(-58657630352471L);
		StringTable.lookup(-58726349829207L);
		StringTable.lookup(-58799364273239L);
		StringTable.lookup(-58863788782679L);
		StringTable.lookup(-59026997539927L);
		StringTable.lookup(-59168731460695L);
		StringTable.lookup(-59336235185239L);
		StringTable.lookup(-59495148975191L);
		StringTable.lookup(-59546688582743L);
		StringTable.lookup(-59636882895959L);
		StringTable.lookup(-59770026882135L);
		StringTable.lookup(-59860221195351L);
		StringTable.lookup(-60062084658263L);
		StringTable.lookup(-60156573938775L);
		StringTable.lookup(-60246768251991L);
		StringTable.lookup(-60594660602967L);
		StringTable.lookup(-60654790145111L);
		StringTable.lookup(-60732099556439L);
		StringTable.lookup(-60787934131287L);
		StringTable.lookup(-60805114000471L);
		StringTable.lookup(-60817998902359L);
		StringTable.lookup(-60865243542615L);
		StringTable.lookup(-60912488182871L);
		StringTable.lookup(-60968322757719L);
		StringTable.lookup(-61045632169047L);
		StringTable.lookup(-61187366089815L);
		StringTable.lookup(-61251790599255L);
		MONTH_DAYS = 30;
		YEAR_DAYS = 365;
	}
}
