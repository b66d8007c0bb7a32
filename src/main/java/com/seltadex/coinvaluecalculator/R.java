package com.seltadex.coinvaluecalculator;

public final class R {

    public static final class anim {
        public static int rotate_animation = 2130772012;

        private anim() {
        }
    }

    public static final class array {
        public static int coin_types = 2130903040;
        public static int condition_array = 2130903041;
        public static int countries = 2130903042;
        public static int mint_marks = 2130903043;
        public static int note_type_array = 2130903044;
        public static int rarity_options = 2130903045;

        private array() {
        }
    }

    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int purple_200 = 2131100396;
        public static int purple_500 = 2131100397;
        public static int purple_700 = 2131100398;
        public static int teal_200 = 2131100411;
        public static int teal_700 = 2131100412;
        public static int white = 2131100417;

        private color() {
        }
    }

    public static final class drawable {
        public static int abimg = 2131230840;
        public static int anime_calculator = 2131230841;
        public static int app_icon = 2131230842;
        public static int blogsweb = 2131230845;
        public static int button_background = 2131230854;
        public static int calc_home = 2131230855;
        public static int coincalc = 2131230856;
        public static int emicalc = 2131230881;
        public static int genericcalc = 2131230882;
        public static int header_image = 2131230885;
        public static int ic_launcher_background = 2131230890;
        public static int ic_launcher_foreground = 2131230891;
        public static int noteccalc = 2131230960;
        public static int splash_icon = 2131230978;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner1 = 2131296346;
        public static int banner2 = 2131296347;
        public static int bottomNavigationView = 2131296355;
        public static int buttonCalculateEmi = 2131296365;
        public static int buttonCalculateNoteValue = 2131296366;
        public static int buttonCalculateValue = 2131296367;
        public static int buttonClear = 2131296368;
        public static int buttonNoteReset = 2131296369;
        public static int buttonNoteSellNow = 2131296370;
        public static int buttonReset = 2131296372;
        public static int buttonSellNow = 2131296373;
        public static int buttonShare = 2131296374;
        public static int buttonShareNote = 2131296375;
        public static int buttonUploadImage1 = 2131296376;
        public static int buttonUploadImage2 = 2131296377;
        public static int buttonUploadNoteImage1 = 2131296378;
        public static int buttonUploadNoteImage2 = 2131296379;
        public static int checkBoxAuthentication = 2131296390;
        public static int checkBoxNoteAuthentication = 2131296391;
        public static int editText = 2131296455;
        public static int editTextCoinDescription = 2131296456;
        public static int editTextInterestRate = 2131296457;
        public static int editTextLoanAmount = 2131296458;
        public static int editTextLoanTerm = 2131296459;
        public static int editTextNoteDescription = 2131296460;
        public static int editTextNoteValue = 2131296461;
        public static int editTextValue = 2131296462;
        public static int gridView1 = 2131296500;
        public static int gridView2 = 2131296501;
        public static int gridView3 = 2131296502;
        public static int gridView4 = 2131296503;
        public static int gridView5 = 2131296504;
        public static int imageView = 2131296522;
        public static int imageView1 = 2131296523;
        public static int imageView2 = 2131296524;
        public static int imageViewHeader = 2131296525;
        public static int imageViewNote1 = 2131296526;
        public static int imageViewNote2 = 2131296527;
        public static int loadingImageView = 2131296567;
        public static int loadingImageViewNote = 2131296568;
        public static int mainCalc = 2131296570;
        public static int menu_item_home = 2131296596;
        public static int menu_item_profile = 2131296597;
        public static int menu_item_settings = 2131296598;
        public static int progressBar = 2131296687;
        public static int progressBarNote = 2131296688;
        public static int radioButtonCoin = 2131296692;
        public static int radioButtonNote = 2131296693;
        public static int radioGroupItemType = 2131296694;
        public static int spinnerCoinType = 2131296745;
        public static int spinnerCondition = 2131296746;
        public static int spinnerCountry = 2131296747;
        public static int spinnerMintMarks = 2131296748;
        public static int spinnerNoteCondition = 2131296749;
        public static int spinnerNoteCountry = 2131296750;
        public static int spinnerNoteType = 2131296751;
        public static int spinnerRarity = 2131296752;
        public static int textView = 2131296795;
        public static int textViewEmiResult = 2131296796;
        public static int textViewNoteResult = 2131296797;
        public static int textViewResult = 2131296798;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_emi_calculator = 2131492892;
        public static int activity_grid = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_note = 2131492895;
        public static int activity_splash = 2131492896;
        public static int generic_calc = 2131492915;
        public static int grid_item = 2131492916;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131623936;
        public static int top_app_bar = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886109;
        public static int gcm_defaultSenderId = 2131886157;
        public static int google_api_key = 2131886158;
        public static int google_app_id = 2131886159;
        public static int google_crash_reporting_api_key = 2131886160;
        public static int google_storage_bucket = 2131886161;
        public static int project_id = 2131886281;
        public static int textViewEmiResult = 2131886295;

        private string() {
        }
    }

    public static final class style {
        public static int AppButton = 2131951627;
        public static int AppTheme = 2131951628;
        public static int Theme_CoinValueCalculator = 2131952171;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
