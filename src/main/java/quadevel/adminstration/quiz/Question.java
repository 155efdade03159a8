package quadevel.adminstration.quiz;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quadevel.adminstration.gk.ExamTest.CryptoHelper;

/**
 * Data Structure for a Question
 * 
 * 
 */
public class Question {
	Context context;
	public String title;
	public String text;
	public List options;
	public String questionId;
	public Question() {

	}

	public Question(Context context) {
		this.context = context;
	}

	/**
	 * Returns an empty array if the open fails, and what was read if the read fails partway.
	 */
	private byte[] readAsset(String path) {
		InputStream is = null;
		try {
			is = context.getAssets().open(path);
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[0];
		}

		byte[] buffer = new byte[8192];
		int read;
		ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();

		try {
			while ((read = is.read(buffer)) != -1) {
				byteArrayStream.write(buffer, 0, read);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return byteArrayStream.toByteArray();
	}

	/**
	 * Errors are printed and swallowed, so a bad file or key gives an empty or partly filled list
	 * rather than an exception.
	 */
	public ArrayList loadQuestions(String questionIdentifier, int optionCount,
			String answerIdentifier, String fileName, String questionIdIdentifier) {
		ArrayList<Question> questions = new ArrayList<Question>();

		// Read the files from the assets folder
		byte[] readData = readAsset(fileName);

		// try to Decrypt the data
		String password = fileName.substring(3, 7) + "Quizsite";

		try {

			CryptoHelper cn = new CryptoHelper();
			SecretKey key = cn.deriveKey(password);
			byte[] decryptedData = cn.decrypt(key, readData);
			// Decodes with the platform's default charset.
			String st = new String(decryptedData);
			JSONArray jarray = new JSONArray(st);
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject object = jarray.getJSONObject(i);
				Question quest = new Question();
				quest.title = object.getString("qn");
				quest.text = object.getString(questionIdentifier);
				quest.questionId = object.getString(questionIdIdentifier);
				List quesOptions = new ArrayList();
				List option = new ArrayList();
				option.add("a");
				option.add("b");
				option.add("c");
				option.add("d");
				option.add("e");
				// optionCount must be between 0 and 5, or option.get(j) throws and the rest of the
				// file is skipped. Every key from "a" onward must be present.
				for (int j = 0; j < optionCount; j++) {
					Option opt = new Option();
					opt.text = object.getString(option.get(j).toString());
					// hack to check the correct option from the text of option
					opt.correct = opt.text.equals(object
							.getString(answerIdentifier));
					quesOptions.add(opt);
				}
				quest.options = quesOptions;
				questions.add(quest);
			}

		} catch (JSONException e){
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questions;
	}

	/**
	 * Pick @param numberOfQuestions questions from @param allQuestions randomly
	 * 
	 * @param allQuestions
	 * @param numberOfQuestions
	 * @return List of questions
	 */
	public List pickRandomSubset(List allQuestions, int numberOfQuestions) {
		// Swap the last @param numberOfQestions positions with randomly
		// chosen questions from the rest of allQuestions.

		Random random = new Random();

		for (int i = 0; i < numberOfQuestions; i++) {
			int num = random.nextInt(allQuestions.size() - i);
			Question temp = (Question) allQuestions.get(num);
			allQuestions.set(num, allQuestions.get(allQuestions.size() - i - 1));
			allQuestions.set(allQuestions.size() - i - 1, temp);
		}

		return allQuestions.subList(allQuestions.size() - numberOfQuestions,
				allQuestions.size());

	}

}
