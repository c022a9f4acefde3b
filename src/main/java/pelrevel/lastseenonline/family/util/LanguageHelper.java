package pelrevel.lastseenonline.family.util;

public class LanguageHelper {

    public static int GetLanguageCode(){

        String sLanguage = java.util.Locale.getDefault().getLanguage();
        int iLanguageCode = 1; //Not Set : By default set to English. 1 = English. 0 = Turkish.. etc
        /*
        Binding message code to language:
        0 = Turkish
        1 = English
        3 = Portuguese
        4 = Spanish
         */
        if(sLanguage != null) {
            switch (sLanguage) {
                case "tr":
                    iLanguageCode = 0;
                    break;
                case "en":
                    iLanguageCode = 1;
                    break;
                case "pt":
                    iLanguageCode = 3;
                    break;
                case "es":
                    iLanguageCode = 4;
                    break;
            }
        }
        return iLanguageCode;
    }
}
