/*
 * Shows a menu of five buttons and opens a separate listing screen for each one. onCreate inflates
 * the layout, looks up the buttons by id and registers the activity itself as their shared click
 * listener. Every press then arrives in onClick, which picks the target screen from the view id
 * and starts it.
 */
package in.talmeria.gaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Gaya_Utility extends AppCompatActivity implements View.OnClickListener {
    Button btn1,btn2,btn3,btn4,btn5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaya__utility);
        // Shows the up arrow in the action bar; this needs a theme that supplies an action bar,
        // because getSupportActionBar() returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn1 = (Button)findViewById(R.id.btn_hotels);
        btn2 = (Button)findViewById(R.id.btn_restaurant);
        btn3 = (Button)findViewById(R.id.btn_ngo);
        btn4 = (Button)findViewById(R.id.btn_shoping);
        btn5 = (Button)findViewById(R.id.btn_gas);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case builds an explicit intent to one screen; a view whose id matches no case is
        // ignored.
        switch (v.getId()){
            case R.id.btn_hotels:{
                Intent intent = new Intent(this, Hotel.class);
                startActivity(intent);
                break;
            }case R.id.btn_ngo:{
                Intent intent = new Intent(this, Ngo.class);
                startActivity(intent);
                break;
            }case R.id.btn_restaurant:{
                Intent intent = new Intent(this, Restaurents.class);
                startActivity(intent);
                break;
            }case R.id.btn_gas:{
                Intent intent = new Intent(this, Gas_dealer.class);
                startActivity(intent);
                break;
            }case R.id.btn_shoping:{
                Intent intent = new Intent(this, Shoping.class);
                startActivity(intent);
                break;
            }

        }
    }
}
