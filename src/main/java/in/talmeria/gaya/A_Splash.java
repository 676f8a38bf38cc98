/*
 * Shows a splash layout, waits about two seconds on a background thread, then opens MainActivity
 * and closes itself once it leaves the foreground.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class A_Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a__splash);
        Thread thread = new Thread(){
            public void run(){
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally{
                    Intent i = new Intent(A_Splash.this,MainActivity.class);
                    startActivity(i);
                }
            }
        } ;
        thread.start();
    }
    @Override
    protected void onPause(){
        super.onPause();
        // Finishing on pause takes the splash off the back stack, so Back from MainActivity does
        // not return here.
        finish();

    }
}
