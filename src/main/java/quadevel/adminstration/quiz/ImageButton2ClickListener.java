/*
 * Click listener that opens the store page for com.example.app2.
 */
package quadevel.adminstration.quiz;

class ImageButton2ClickListener extends StorePageClickListener {

    ImageButton2ClickListener(allappspage activity) {
        super(activity, "com.example.app2");
    }
}
