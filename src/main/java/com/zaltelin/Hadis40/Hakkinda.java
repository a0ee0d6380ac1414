/*
 * Shows an about page by loading the asset "hadis.htm" into a WebView, and offers an email button
 * that opens a chooser with a prefilled address and subject. Back returns to MainActivity with a
 * right slide.
 */
package com.zaltelin.Hadis40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class Hakkinda extends Activity {


    Mzgs m;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hakkinda);
        m = new Mzgs(this);


        WebView web = m.webview(R.id.webView);
        // The page path is built from Mzgs.GetAssetPath with the file name appended.
        web.loadUrl(m.GetAssetPath()+ "hadis.htm");

    }

    public void email(View view) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@support.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "40 Hadis");
        email.putExtra(Intent.EXTRA_TEXT, "Konu : ");
        email.setType("message/rfc822");
        startActivity(Intent.createChooser(email,
                "Email gönderme aracı :"));

    }

    @Override
    public void onBackPressed() {
        // MainActivity is reopened before finishing, so back always lands on the menu.
        m.Open(MainActivity.class);
        animasyonSaga() ;
        super.onBackPressed();
    }
    
    void animasyonSaga() {
        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);
    }


}
