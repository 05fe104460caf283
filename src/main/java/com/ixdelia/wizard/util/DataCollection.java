/*
 * Holds static lookup tables that tie display names to Android drawable ids and raw sound ids for
 * magic rings, forms and ringtones; there are no methods, so callers read the fields and index
 * them directly. The arrays fall into three parallel sets: five magic tables of 36 entries, six
 * form tables of 9 entries, and three ringtone tables of 134 entries. Inside a set, one index
 * picks the same item in every array. The sets are not interchangeable: the ringtone tables list
 * forms as Flame, Huricane, Land, Water, while the form tables use Flame, Land, Hurricane, Water.
 */
package com.ixdelia.wizard.util;

import com.ixdelia.wizard.R;

/**
 * All fields are public, static and not final, so any write to an element or reassignment of an
 * array is seen by every reader. Each set is kept aligned only by position. Adding or removing an
 * entry in one array without the same change at the same position in its partners shifts every
 * later item onto the wrong picture or sound. An index past the end of a set throws
 * ArrayIndexOutOfBoundsException. The R.drawable and R.raw values are resource ids produced by the
 * Android build, so a renamed or deleted resource makes this class fail to compile instead of
 * failing at run time.
 */
public class DataCollection {

    /**
     * Display names for the 36 magic rings. The same index selects imageMagic, icMagic, soundMagic
     * and soundMagicPlease. The group markers in those arrays split the indices into 0 to 2, 3 to
     * 6, 7 to 21, 22 to 30 and 31 to 35. For example, index 3 "Garuda" gives im_magic_p_garuda,
     * ic_ring_p_garuda and srm_garuda, with flag 1. The strings are spelled as shown on screen and
     * do not always match the resource names ("Conect" pairs with im_magic_connect), so resource
     * names cannot be built from these labels.
     */
    public static String[] nameMagic = new String[]{
            "Driver On",
            "Please",
            "Conect",
            "Garuda",
            "Golem",
            "Kraken",
            "Unicorn",
            "Big",
            "Bind",
            "Copy",
            "Defend",
            "Drees Up",
            "Drill",
            "Engage",
            "Excites",
            "Extend",
            "Light",
            "Liquids",
            "Merry Christmas",
            "Sleep",
            "Small",
            "Smell",
            "Kick Strike",
            "Dragon Rise",
            "Spesial Rush",
            "Spesial",
            "Blizzard",
            "Thunder",
            "Grafity",
            "Finish Strike",
            "Fall",
            "Miracle",
            "Time",
            "Dance",
            "Engage Fourze",
            "Super Sentai"
    };


    /**
     * Large picture for each magic, in nameMagic order. The group sizes are 3, 4, 15, 9 and 5,
     * which adds up to 36. The marker comments show where each group starts, and the other magic
     * arrays use the same boundaries. icMagic has no "//3" marker, but its third group still
     * starts at index 7 (Big). To insert a magic into a group, put it at the same offset in all
     * five magic arrays. Otherwise every entry after it moves down by one, and, for example, index
     * 22 (Kick Strike) would show the Dragon Rise picture.
     */
    public static int[] imageMagic = new int[]{
            //1
            R.drawable.im_magic_driver_on,
            R.drawable.im_magic_please,
            R.drawable.im_magic_connect,

            //2
            R.drawable.im_magic_p_garuda,
            R.drawable.im_magic_p_golem,
            R.drawable.im_magic_p_kraken,
            R.drawable.im_magic_p_unicorn,

            //3
            R.drawable.im_magic_big,
            R.drawable.im_magic_bind,
            R.drawable.im_magic_copy,
            R.drawable.im_magic_defend,
            R.drawable.im_magic_drees_up,
            R.drawable.im_magic_drill,
            R.drawable.im_magic_engage,
            R.drawable.im_magic_excite,
            R.drawable.im_magic_extend,
            R.drawable.im_magic_light,
            R.drawable.im_magic_liquid,
            R.drawable.im_magic_merry_chistmas,
            R.drawable.im_magic_sleep,
            R.drawable.im_magic_small,
            R.drawable.im_magic_smell,

            //4
            R.drawable.im_magic_kick_strike,
            R.drawable.im_magic_dragon_rise,
            R.drawable.im_magic_attack_spesial_rush,
            R.drawable.im_magic_attack_spesial,
            R.drawable.im_magic_attack_blizzard,
            R.drawable.im_magic_attack_thunder,
            R.drawable.im_magic_grafity,
            R.drawable.im_magic_attack_finish_strike,
            R.drawable.im_magic_attack_fall,

            //5
            R.drawable.im_magic_x_miracle,
            R.drawable.im_magic_attack_time,
            R.drawable.im_magic_x_dance,
            R.drawable.im_magic_x_fourze,
            R.drawable.im_magic_x_super_sentai
    };

    /**
     * Small ring icon for each magic, in nameMagic order with the same 36 entries. These drawables
     * are also used by icRingtone, but at different indices because that table has its own order.
     * For example, ic_ring_m_big is icMagic[7] but icRingtone[18], and ic_ring_driver_on is
     * icMagic[0] but icRingtone[26]. An index from one table therefore cannot be reused in the
     * other.
     */
    public static int[] icMagic = new int[]{
            //1
            R.drawable.ic_ring_driver_on,
            R.drawable.ic_ring_m_please,
            R.drawable.ic_ring_m_connect,

            //2
            R.drawable.ic_ring_p_garuda,
            R.drawable.ic_ring_p_golem,
            R.drawable.ic_ring_p_kraken,
            R.drawable.ic_ring_p_unicorn,

            R.drawable.ic_ring_m_big,
            R.drawable.ic_ring_m_bind,
            R.drawable.ic_ring_m_copy,
            R.drawable.ic_ring_m_defend,
            R.drawable.ic_ring_m_drees_up,
            R.drawable.ic_ring_m_drill,
            R.drawable.ic_ring_m_engage,
            R.drawable.ic_ring_m_excite,
            R.drawable.ic_ring_m_extend,
            R.drawable.ic_ring_m_light,
            R.drawable.ic_ring_m_liquid,
            R.drawable.ic_ring_m_merry_christmas,
            R.drawable.ic_ring_m_sleep,
            R.drawable.ic_ring_m_small,
            R.drawable.ic_ring_m_smell,

            //4
            R.drawable.ic_ring_m_kick_strike,
            R.drawable.ic_ring_m_dragon_rise,
            R.drawable.ic_ring_ma_special_rush,
            R.drawable.ic_ring_ma_special,
            R.drawable.ic_ring_ma_blizzard,
            R.drawable.ic_ring_ma_thunder,
            R.drawable.ic_ring_m_grafity,
            R.drawable.ic_ring_finish_strike,
            R.drawable.ic_ring_ma_fall,

            //5
            R.drawable.ic_x_miracle,
            R.drawable.ic_ring_ma_time,
            R.drawable.ic_x_dance,
            R.drawable.ic_x_fourze,
            R.drawable.ic_x_super_sentai
    };


    /**
     * Sound for each magic, in nameMagic order. The ids mix the srm_, se_attack_ and sx_ resource
     * groups. Many of them are the same clips that soundRingtone lists under other indices. For
     * example, index 22 (Kick Strike) plays se_attack_kick_strike, which is soundRingtone[58], and
     * index 31 (Miracle) plays sx_miracle, which is soundRingtone[113]. The flag at the same index
     * in soundMagicPlease goes with each sound. Index 19 (Sleep) plays srm_sleep with flag 0, and
     * index 30 (Fall) plays sx_fall with flag 1.
     */
    public static int[] soundMagic = new int[]{
            //1
            R.raw.srm_driver_on,
            R.raw.srm_please,
            R.raw.srm_conect,

            //2
            R.raw.srm_garuda,
            R.raw.srm_golem,
            R.raw.srm_kraken,
            R.raw.srm_unicorn,

            //3
            R.raw.srm_big,
            R.raw.srm_bind,
            R.raw.srm_copy,
            R.raw.srm_defend,
            R.raw.srm_drees_up,
            R.raw.srm_drill,
            R.raw.srm_engage,
            R.raw.srm_excites,
            R.raw.srm_extend,
            R.raw.srm_light,
            R.raw.srm_liquids,
            R.raw.srm_merry_christmas,
            R.raw.srm_sleep,
            R.raw.srm_small,
            R.raw.srm_smell,

            //4
            R.raw.se_attack_kick_strike,
            R.raw.srm_dragon_rise,
            R.raw.srm_spesial_rush,
            R.raw.se_attack_spesial,
            R.raw.se_attack_blizzard,
            R.raw.se_attack_thunder,
            R.raw.se_attack_grafity,
            R.raw.se_attack_finising_strike,
            R.raw.sx_fall,

            //5
            R.raw.sx_miracle,
            R.raw.sx_time,
            R.raw.sx_dance,
            R.raw.sx_engage_fourze,
            R.raw.sx_super_sentai

    };

    // 1 where the magic at the same index is followed by "Please"
    public static int[] soundMagicPlease = new int[]{
            //1
            0,
            0,
            1,

            //2
            1,
            1,
            1,
            1,

            //3
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            0,
            0,
            0,
            1,

            //4
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            1,

            //5
            1,
            1,
            1,
            1,
            1
    };


    /**
     * 9 forms. An index here also selects icIxdelia, imIxdelia, imSpellIxdelia, soundIxdeliaForm
     * and soundIxdeliaE, which each have 9 entries. Indices 0 to 3 are the base forms. Indices 4
     * to 7 are their dragon versions in the same order, so dragon = base + 4 (Water 3 gives Water
     * Dragon 7). Infinity is 8.
     */
    public static String nameIxdelia[] = new String[]{
            "Flame",
            "Land",
            "Hurricane",
            "Water",
            "Flame Dragon",
            "Land Dragon",
            "Hurricane Dragon",
            "Water Dragon",
            "Infinity"
    };

    /**
     * Ring icon per form, in nameIxdelia order.
     */
    public static int[] icIxdelia = new int[]{
            R.drawable.ic_ring_f_flame,
            R.drawable.ic_ring_f_land,
            R.drawable.ic_ring_f_hurricane,
            R.drawable.ic_ring_f_water,
            R.drawable.ic_ring_f_flame_dragon,
            R.drawable.ic_ring_f_land_dragon,
            R.drawable.ic_ring_f_hurricane_dragon,
            R.drawable.ic_ring_f_water_dragon,
            R.drawable.ic_ring_f_infinity
    };


    /**
     * Full form picture per form, in nameIxdelia order.
     */
    public static int[] imIxdelia = new int[]{

            R.drawable.im_ixdelia_flame,
            R.drawable.im_ixdelia_land,
            R.drawable.im_ixdelia_hurricane,
            R.drawable.im_ixdelia_water,

            R.drawable.im_ixdelia_flame_dragon,
            R.drawable.im_ixdelia_land_dragon,
            R.drawable.im_ixdelia_hurricane_dragon,
            R.drawable.im_ixdelia_water_dragon,

            R.drawable.im_ixdelia_infinity
    };


    /**
     * Spell picture for each form, with 9 entries in nameIxdelia order. The dragon indices 4 to 7
     * reuse the base pictures, so entry i equals entry i - 4 for i from 4 to 7. For example, index
     * 6 (Hurricane Dragon) gives im_spell_h_hurricane, the same as index 2 (Hurricane). Index 8
     * (Infinity) has its own picture. Because of this, a form index can be used here directly
     * without mapping a dragon form back to its base form.
     */
    public static int[] imSpellIxdelia = new int[]{
            R.drawable.im_spell_h_flame,
            R.drawable.im_spell_h_land,
            R.drawable.im_spell_h_hurricane,
            R.drawable.im_spell_h_water,

            R.drawable.im_spell_h_flame,
            R.drawable.im_spell_h_land,
            R.drawable.im_spell_h_hurricane,
            R.drawable.im_spell_h_water,
            R.drawable.im_spell_h_infinity
    };


    /**
     * Form announcement sound per form, in nameIxdelia order.
     */
    public static int[] soundIxdeliaForm = new int[]{
            R.raw.srf_flame,
            R.raw.srf_land,
            R.raw.srf_huricane,
            R.raw.srf_water,
            R.raw.srf_flame_dragon,
            R.raw.srf_land_dragon,
            R.raw.srf_huricane_dragon,
            R.raw.srf_water_dragon,
            R.raw.srf_infinity
    };

    /**
     * srfe_ clips are the ones nameRingtone labels "Effect", e.g. srfe_flame is "Flame Effect".
     * They follow nameIxdelia order here.
     */
    public static int[] soundIxdeliaE = new int[]{
            R.raw.srfe_flame,
            R.raw.srfe_land,
            R.raw.srfe_huricane,
            R.raw.srfe_water,
            R.raw.srfe_flame_dragon,
            R.raw.srfe_land_dragon,
            R.raw.srfe_huricane_dragon,
            R.raw.srfe_water_dragon,
            R.raw.srfe_infinity
    };


    //=============Ringtone

    public static int[] icRingtone = new int[]{
            //ring Kamen
            //Generation 1
            R.drawable.ic_ring_f_flame,
            R.drawable.ic_ring_f_flame,
            R.drawable.ic_ring_f_flame_dragon,
            R.drawable.ic_ring_f_flame_dragon,

            R.drawable.ic_ring_f_hurricane,
            R.drawable.ic_ring_f_hurricane,
            R.drawable.ic_ring_f_hurricane_dragon,
            R.drawable.ic_ring_f_hurricane_dragon,

            R.drawable.ic_ring_f_land,
            R.drawable.ic_ring_f_land,
            R.drawable.ic_ring_f_land_dragon,
            R.drawable.ic_ring_f_land_dragon,

            R.drawable.ic_ring_f_water,
            R.drawable.ic_ring_f_water,
            R.drawable.ic_ring_f_water_dragon,
            R.drawable.ic_ring_f_water_dragon,

            //Generation 2
            //0
            R.drawable.ic_ring_f_infinity,
            R.drawable.ic_ring_f_infinity,
            //1
            R.drawable.ic_ring_m_big,
            R.drawable.ic_ring_m_bind,
            R.drawable.ic_ring_m_connect,
            R.drawable.ic_ring_m_copy,
            R.drawable.ic_ring_m_defend,
            R.drawable.ic_ring_m_dragon_rise,
            R.drawable.ic_ring_m_drees_up,
            R.drawable.ic_ring_m_drill,
            R.drawable.ic_ring_driver_on,
            R.drawable.ic_ring_m_engage,
            R.drawable.ic_ring_m_excite,
            R.drawable.ic_ring_m_extend,
            R.drawable.ic_ring_m_light,
            R.drawable.ic_ring_m_liquid,
            R.drawable.ic_ring_m_merry_christmas,
            R.drawable.ic_ring_m_merry_christmas,
            R.drawable.ic_ring_m_please,
            R.drawable.ic_ring_m_sleep,
            R.drawable.ic_ring_m_sleep,
            R.drawable.ic_ring_m_small,
            R.drawable.ic_ring_m_small,
            R.drawable.ic_ring_m_smell,
            R.drawable.ic_ring_ma_special_rush,
            R.drawable.ic_ring_ma_special_rush,

            R.drawable.ic_ring_p_garuda,
            R.drawable.ic_ring_p_garuda,
            R.drawable.ic_ring_p_golem,
            R.drawable.ic_ring_p_golem,
            R.drawable.ic_ring_p_kraken,
            R.drawable.ic_ring_p_kraken,
            R.drawable.ic_ring_p_unicorn,
            R.drawable.ic_ring_p_unicorn,


            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,

            R.drawable.ic_ring_ma_blizzard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_ring_m_grafity,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,

            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_ring_ma_thunder,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,

            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,

            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,

            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,

            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,
            R.drawable.ic_alldragon_dragon_time,

            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,

            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,
            R.drawable.ic_logo_wizard,

            R.drawable.ic_x_beast,
            R.drawable.ic_x_chichin_pui_pui,

            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dance,

            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_fourze,

            R.drawable.ic_x_dragon_black,
            R.drawable.ic_ring_ma_fall,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_holy,
            R.drawable.ic_x_miracle,

            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_super_hero_time,
            R.drawable.ic_x_super_sentai,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_x_dragon_black,
            R.drawable.ic_ring_ma_time,

            R.drawable.ic_ww_magic1,
            R.drawable.ic_ww_magic1,
            R.drawable.ic_ww_magic1,
            R.drawable.ic_ring_driver_on,
            R.drawable.ic_ww_form,
            R.drawable.ic_ww_eclipse,
            R.drawable.ic_ww_explotion,
            R.drawable.ic_ring_m_please,
            R.drawable.ic_ww_teleport,
            R.drawable.ic_ww_cereberus,
            R.drawable.ic_ww_white_garuda
    };


    /**
     * 134 ringtone labels, matched by index to icRingtone and soundRingtone. Indices 0 to 15 give
     * each base form as name, Effect, Dragon and Dragon Effect, in the order Flame, Huricane,
     * Land, Water. This is not the nameIxdelia order: Land is form 1 but starts at ringtone index
     * 8. Index 16 to 17 is Infinity, 18 to 49 the magic rings, 50 to 95 the attack and system
     * sounds, 96 to 122 the X rings, and 123 to 133 the White Wizard. "Please" appears at both 34
     * and 130 with different sounds, so a label alone does not identify one entry.
     */
    public static String nameRingtone[] = new String[]{
            //Ring Ridder
            //Generation 1
            "Flame",
            "Flame Effect",
            "Flame Dragon",
            "Flame Dragon Effect",
            "Huricane",
            "Huricane Effect",
            "Huricane Dragon",
            "Huricane Dragon Effect",
            "Land",
            "Land Effect",
            "Land Dragon",
            "Land Dragon Effect",
            "Water",
            "Water Effect",
            "Water Dragon",
            "Water Dragon Effect",
            "Infinity",
            "Infinity Effect",
            "Big",
            "Bind",
            "Conect",
            "Copy",
            "Defend",
            "Dragon Rise",
            "Drees Up",
            "Drill",
            "Driver On",
            "Engage",
            "Excites",
            "Extend",
            "Light",
            "Liquids",
            "Merry Christmas",
            "Merry Christmas Effect",
            "Please",
            "Sleep",
            "Sleep Effect",
            "Small",
            "Small Effect",
            "Smell",
            "Spesial Rush",
            "Spesial Rush Effect",
            "Garuda",
            "Garuda Effect",
            "Golem",
            "Golem Effect",
            "Kraken",
            "Kraken Effect",
            "Unicorn",
            "Unicorn Effect",
            //Magic
            "Effect Pamonsters",
            "Axe Effect",
            "Axe Strike",
            "Axecalibur",
            "Blizzard",
            "Effect Shoot",
            "Grafity",
            "Gun Cmon",
            "Kick Strike",
            "Finising Strike",
            "Shooting Strike",
            "Shooting Strike 2",
            "Slash Strike",
            "Slash Strike 2",
            "Spesial Head",
            "Sword Cmon",
            "Thunder",

            "Change Ring",
            "Click 1",
            "Click 2",
            "Click 3",
            "Dragon Time Effect",
            "Dragon Time 1",
            "Dragon Time 2",
            "Dragon Time 3",
            "Dragon Time 4",
            "Dragon Time All",
            "Dragon Time All Dragon Effect",
            "Dragon Time Final",
            "Dragon Time Roll 1",
            "Dragon Time Roll 2",
            "Dragon Time Roll 3",
            "Dragon Time Roll 4",
            "Dragon Time Set Up",
            "Dragon Time Start",
            "Dragon Time",
            "Effect Weapon",
            "Effect",
            "Error",
            "Error 2",
            "Intro",
            "Open Weapon",
            "Show Time",
            "Sword Click",
            "Wait Ixdelia",
            "Wait Magic",

            //Ringtong Kamen X
            "Beast",
            "Chichin Pui Pui",
            "Clear",
            "Confuse",
            "Congrats",
            "Dance",
            "Dark",
            "Delicious",
            "Dolpin",
            "Ear",
            "Engage Fourze",
            "Eye",
            "Fall",
            "Gamble",
            "Ganbaride",
            "High Speed",
            "Holy",
            "Miracle",
            "Note",
            "Psycho Kenisis",
            "Seal",
            "Shut Up",
            "Super Hero Time",
            "Super Sentai",
            "The End",
            "The Origin",
            "Time",

            //Ringtone White Wizard
            "White Wizard 1",
            "White Wizard 2",
            "White Wizard 3",
            "White Wizard Driver On",
            "White Wizard Ixdelia",
            "Eclipe",
            "Explosion",
            "Please",
            "Teleport",
            "Cereberus",
            "White Garuda"

    };


    /**
     * Raw sound per ringtone, matched to nameRingtone by index. Several ids are the same resources
     * used in soundMagic and the ixdelia tables, e.g. srm_big, srf_flame.
     */
    public static int[] soundRingtone = new int[]{

            //Ring Kamen Rider
            //Generation 1
            R.raw.srf_flame,
            R.raw.srfe_flame,
            R.raw.srf_flame_dragon,
            R.raw.srfe_flame_dragon,

            R.raw.srf_huricane,
            R.raw.srfe_huricane,
            R.raw.srf_huricane_dragon,
            R.raw.srfe_huricane_dragon,

            R.raw.srf_land,
            R.raw.srfe_land,
            R.raw.srf_land_dragon,
            R.raw.srfe_land_dragon,

            R.raw.srf_water,
            R.raw.srfe_water,
            R.raw.srf_water_dragon,
            R.raw.srfe_water_dragon,

            //Generation 2
            //O
            R.raw.srf_infinity,
            R.raw.srfe_infinity,
            //1
            R.raw.srm_big,
            R.raw.srm_bind,
            R.raw.srm_conect,
            R.raw.srm_copy,
            R.raw.srm_defend,
            R.raw.srm_dragon_rise,
            R.raw.srm_drees_up,
            R.raw.srm_drill,
            R.raw.srm_driver_on,
            R.raw.srm_engage,
            R.raw.srm_excites,
            R.raw.srm_extend,
            R.raw.srm_light,
            R.raw.srm_liquids,
            R.raw.srm_merry_christmas,
            R.raw.srm_merry_christmas_e,
            R.raw.srm_please,
            R.raw.srm_sleep,
            R.raw.srm_sleep_e,
            R.raw.srm_small,
            R.raw.srm_small_e,
            R.raw.srm_smell,
            R.raw.srm_spesial_rush,
            R.raw.srm_spesial_rush_e,

            R.raw.srm_garuda,
            R.raw.srmp_garuda,
            R.raw.srm_golem,
            R.raw.srmp_golem,
            R.raw.srm_kraken,
            R.raw.srmp_kraken,
            R.raw.srm_unicorn,
            R.raw.srmp_unicorn,

            //Magic
            R.raw.srmp_efect,
            R.raw.se_attack_axe_efect,
            R.raw.se_attack_axe_strike,
            R.raw.se_attack_axecalibur,
            R.raw.se_attack_blizzard,
            R.raw.se_attack_effect_shoot,
            R.raw.se_attack_grafity,
            R.raw.se_attack_gun_cmon,
            R.raw.se_attack_kick_strike,
            R.raw.se_attack_finising_strike,
            R.raw.se_attack_shooting_strike,
            R.raw.se_attack_shooting_strike2,
            R.raw.se_attack_slash_strike,
            R.raw.se_attack_slash_strike2,
            R.raw.se_attack_spesial,
            R.raw.se_attack_sword_cmon,
            R.raw.se_attack_thunder,

            R.raw.se_change_ring,
            R.raw.se_click,
            R.raw.se_click1,
            R.raw.se_click3,
            R.raw.se_dragon_e,
            R.raw.se_dragon_time_1,
            R.raw.se_dragon_time_2,
            R.raw.se_dragon_time_3,
            R.raw.se_dragon_time_4,
            R.raw.se_dragon_time_all,
            R.raw.se_dragon_time_all_dragon_e,
            R.raw.se_dragon_time_final,
            R.raw.se_dragon_time_roll_1,
            R.raw.se_dragon_time_roll_2,
            R.raw.se_dragon_time_roll_3,
            R.raw.se_dragon_time_roll_4,
            R.raw.se_dragon_time_set_up,
            R.raw.se_dragon_time_start,
            R.raw.se_dragon_time,
            R.raw.se_efect_weapon,
            R.raw.se_efect,
            R.raw.se_error,
            R.raw.se_error2,
            R.raw.se_intro,
            R.raw.se_open_weapon,
            R.raw.se_show_time,
            R.raw.se_sword_click,
            R.raw.se_wait_ixdelia,
            R.raw.se_wait_magic,

            //Ring X Kamen
            R.raw.sx_beast,
            R.raw.sx_chin_pui_pui,
            R.raw.sx_clear,
            R.raw.sx_confuse,
            R.raw.sx_congrats,
            R.raw.sx_dance,
            R.raw.sx_dark,
            R.raw.sx_delicious,
            R.raw.sx_dolpin,
            R.raw.sx_ear,
            R.raw.sx_engage_fourze,
            R.raw.sx_eye,
            R.raw.sx_fall,
            R.raw.sx_gamble,
            R.raw.sx_ganbaride,
            R.raw.sx_high_speed,
            R.raw.sx_holy,
            R.raw.sx_miracle,
            R.raw.sx_note,
            R.raw.sx_psycho_kenisis,
            R.raw.sx_seal,
            R.raw.sx_shut_up,
            R.raw.sx_super_hero_time,
            R.raw.sx_super_sentai,
            R.raw.sx_the_end,
            R.raw.sx_the_origin,
            R.raw.sx_time,

            //White Wizard
            R.raw.s_white_wizard_1,
            R.raw.s_white_wizard_2,
            R.raw.s_white_wizard_3,
            R.raw.s_white_wizard_driver_on,
            R.raw.s_white_wizard_ixdelia,
            R.raw.s_white_wizard_m_eclipe,
            R.raw.s_white_wizard_m_explosion,
            R.raw.s_white_wizard_m_please,
            R.raw.s_white_wizard_m_teleport,
            R.raw.s_white_wizard_p_cereberus,
            R.raw.s_white_wizard_p_white_garuda


    };


}
