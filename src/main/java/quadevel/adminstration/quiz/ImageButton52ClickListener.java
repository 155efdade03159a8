/*
 * Click listener that opens the store page for com.example.app52.
 */
package quadevel.adminstration.quiz;

class ImageButton52ClickListener extends StorePageClickListener {

    ImageButton52ClickListener(allappspage activity) {
        super(activity, "com.example.app52");
    }
}
